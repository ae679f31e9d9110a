/*
 * Lists the user's Coupons in a RecyclerView, one card per coupon showing the store's circular
 * logo, store name, coupon content and expiry date. Every bind replays a 400 ms CustomAnimation
 * entry effect. Each row handles two taps: the card opens ShopDetailActivity for the coupon's
 * store, and the use button opens DialogQrCode with a url built from the coupon's id and random
 * values. The list is the caller's reference and is read by position both when binding and when a
 * tap happens.
 */
package com.talsalia.yueketao.adapter;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talsalia.yueketao.R;
import com.talsalia.yueketao.activity.ShopDetailActivity;
import com.talsalia.yueketao.animation.BaseAnimation;
import com.talsalia.yueketao.animation.CustomAnimation;
import com.talsalia.yueketao.bean.Coupons;
import com.talsalia.yueketao.tools.BUtil;
import com.talsalia.yueketao.ui.dialog.DialogQrCode;

import java.util.List;

public class MycouponsAdapter extends RecyclerView.Adapter<MycouponsAdapter.ViewHolder> {
    
    private Context context;
    private List<Coupons> list;
    private int mDuration = 400;
    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * Glide options shared by every row: crop the image to a circle and bypass both the disk and
     * memory caches, so the image is fetched again on each load. When loading fails,
     * avatar_default is shown instead.
     */
    RequestOptions requestOptions = RequestOptions.circleCropTransform()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .error(R.mipmap.avatar_default);
    
    public MycouponsAdapter(Context context, List<Coupons> list) {
        this.context = context;
        this.list = list;
    }
    
    @Override
    public void onBindViewHolder(MycouponsAdapter.ViewHolder holder, final int position) {
        //执行动画
        runEnterAnimation(holder.itemView, position);
        // Glide is only called when BUtil.isNull(head_img) is false. thumbnail(0.3f) shows a
        // 30%-size version of the image first while the full image loads.
        if (!BUtil.isNull(list.get(position).head_img)) {
            Glide.with(context).load(list.get(position).head_img).apply(requestOptions).thumbnail(0.3f).into(holder.coupon_logo);
        }
        holder.coupon_name.setText(list.get(position).store_name);
        holder.coupon_content.setText("优惠券：" + list.get(position).content);
        holder.coupon_time.setText("有效期至：" + list.get(position).end_time);
        // The card and the use button get separate listeners, and each re-reads the list at the
        // bound position when tapped.
        holder.mycoupons_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopDetailActivity.class);
                Bundle bundle = new Bundle();
                // The store id is passed as an int under the key "shopinfo".
                bundle.putInt("shopinfo", list.get(position).store_id);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        holder.coupon_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, id 8 and random 4521 give a url ending in ui?id=8&random=4521.
                // DialogQrCode receives the coupon content, an empty string and this url.
                String url = "https://app.coupons.example/business/coupon/ui?id=" + list.get(position).id + "&random=" + list.get(position).random;
                Dialog dialog = new DialogQrCode(context, list.get(position).content, "", url);
                dialog.show();
            }
        });
    }
    
    @Override
    public int getItemCount() {
        return list.size();
    }
    
    @Override
    public MycouponsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_mycoupon, parent, false);
        return new ViewHolder(itemView);
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView coupon_logo;
        TextView coupon_name, coupon_use, coupon_time, coupon_content;
        LinearLayout mycoupons_item;
        
        public ViewHolder(View itemView) {
            super(itemView);
            coupon_logo = (ImageView) itemView.findViewById(R.id.coupon_logo);
            coupon_name = (TextView) itemView.findViewById(R.id.coupon_name);
            coupon_content = (TextView) itemView.findViewById(R.id.coupon_content);
            coupon_time = (TextView) itemView.findViewById(R.id.coupon_time);
            coupon_use = (TextView) itemView.findViewById(R.id.coupon_use);
            mycoupons_item = (LinearLayout) itemView.findViewById(R.id.mycoupons_item);
        }
    }
    
    /**
     * Called on every bind, so each row replays its entry animation whenever it is bound. Each
     * animator from a new CustomAnimation gets the 400 ms duration and is started.
     */
    private void runEnterAnimation(View view, int position) {
        BaseAnimation animation = new CustomAnimation();
        for (Animator anim : animation.getAnimators(view)) {
            anim.setDuration(mDuration).start();
            anim.setInterpolator(mInterpolator);
        }
    }
}
