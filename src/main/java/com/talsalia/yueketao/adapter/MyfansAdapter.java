/*
 * Shows FansBean records in a RecyclerView, one row per fan with a circular avatar, nickname,
 * phone, creation time and a membership label mapped from the level code. Each bind replays a 400
 * ms entry animation built from CustomAnimation on the row view. The adapter renders the caller's
 * list directly.
 */
package com.talsalia.yueketao.adapter;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talsalia.yueketao.R;
import com.talsalia.yueketao.animation.BaseAnimation;
import com.talsalia.yueketao.animation.CustomAnimation;
import com.talsalia.yueketao.bean.FansBean;
import com.talsalia.yueketao.tools.BUtil;

import java.util.List;

public class MyfansAdapter extends RecyclerView.Adapter<MyfansAdapter.ViewHolder> {
    
    private Context context;
    private List<FansBean> list;
    private int mDuration = 400;
    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * Avatars are cropped to a circle and never cached on disk or in memory. A failed load falls
     * back to avatar_default.
     */
    RequestOptions requestOptions = RequestOptions.circleCropTransform()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .error(R.mipmap.avatar_default);
    
    public MyfansAdapter(Context context, List<FansBean> list) {
        this.context = context;
        this.list = list;
    }
    
    @Override
    public void onBindViewHolder(MyfansAdapter.ViewHolder holder, int position) {
        //执行动画
        runEnterAnimation(holder.itemView, position);
        // The load is attempted whatever img holds. requestOptions supplies avatar_default when
        // the load fails.
        Glide.with(context).load(list.get(position).img).apply(requestOptions).into(holder.fans_logo);
        // A nickname for which BUtil.isNull returns true is replaced by a fixed placeholder
        // string.
        if (BUtil.isNull(list.get(position).nickname)) {
            holder.fans_name.setText("木有昵称");
        } else {
            holder.fans_name.setText(list.get(position).nickname);
        }
        holder.fans_phone.setText(list.get(position).phone);
        holder.fans_time.setText(list.get(position).createdAt);
        // level is compared as a string, and "1" and "2" map to two named tiers. Every other
        // value, such as "0" or "3", falls to the default tier label. level must be non-null
        // because equals is called on it.
        if (list.get(position).level.equals("1")) {
            holder.fans_level.setText("超级会员");
        } else if (list.get(position).level.equals("2")) {
            holder.fans_level.setText("运营商");
        } else {
            holder.fans_level.setText("初级会员");
        }
    }
    
    @Override
    public int getItemCount() {
        return list.size();
    }
    
    @Override
    public MyfansAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_myfans, parent, false);
        return new ViewHolder(itemView);
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView fans_logo;
        TextView fans_name, fans_time, fans_phone, fans_level;
        
        public ViewHolder(View itemView) {
            super(itemView);
            fans_logo = (ImageView) itemView.findViewById(R.id.fans_logo);
            fans_name = (TextView) itemView.findViewById(R.id.fans_name);
            fans_level = (TextView) itemView.findViewById(R.id.fans_level);
            fans_phone = (TextView) itemView.findViewById(R.id.fans_phone);
            fans_time = (TextView) itemView.findViewById(R.id.fans_time);
        }
    }
    
    /**
     * Runs on every bind. Each animator from a new CustomAnimation is given the 400 ms duration
     * and started on the row view.
     */
    private void runEnterAnimation(View view, int position) {
        BaseAnimation animation = new CustomAnimation();
        for (Animator anim : animation.getAnimators(view)) {
            anim.setDuration(mDuration).start();
            anim.setInterpolator(mInterpolator);
        }
    }
}
