/*
 * Shows a list of AdBean entries as rows with a title, an optional image and a share icon, and
 * replays an enter animation each time a row is bound. Tapping a row opens WebTitleActivity on the
 * entry's link. The share icon opens a Umeng share board for five platforms, and the web card is
 * built and sent only after a platform is picked. All handlers read the entry from the list by the
 * position captured at bind time.
 */
package com.talsalia.yueketao.adapter;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talsalia.yueketao.R;
import com.talsalia.yueketao.activity.WebTitleActivity;
import com.talsalia.yueketao.animation.BaseAnimation;
import com.talsalia.yueketao.animation.CustomAnimation;
import com.talsalia.yueketao.bean.AdBean;
import com.talsalia.yueketao.tools.BUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.List;

public class NoviceAdapter extends RecyclerView.Adapter<NoviceAdapter.ViewHolder>{

    /**
     * Held as an Activity rather than a plain Context because it also starts WebTitleActivity and
     * is handed to each Umeng ShareAction.
     */
    private Activity context;
    private List<AdBean> list;

    /**
     * Length in milliseconds given to every animator of the enter animation.
     */
    private int mDuration = 400;
    private Interpolator mInterpolator = new LinearInterpolator();

    public NoviceAdapter(Activity context, List<AdBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Runs on every bind, so rows recycled during scrolling animate again, not only on first
        // display.
        runEnterAnimation(holder.itemView, position);

        holder.novice_title.setText(list.get(position).title);
        // Glide is skipped when BUtil.isNull reports the image URL as empty; thumbnail(0.3f) first
        // shows a copy at 30% of full size while the full image loads.
        if(!BUtil.isNull(list.get(position).imageUrl))
            Glide.with(context).load(list.get(position).imageUrl).thumbnail(0.3f).into(holder.novice_img);
        holder.novice_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry title is passed as both the share title and its description.
                showshare(list.get(position).title,list.get(position).title,list.get(position).imageUrl,list.get(position).link);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebTitleActivity.class);
                // The link travels in the extra keyed url.
                intent.putExtra("url",list.get(position).link);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_novice, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView novice_img;
        ImageView novice_share;
        TextView novice_title;

        public ViewHolder(View itemView) {
            super(itemView);

            novice_img = (ImageView) itemView.findViewById(R.id.novice_img);
            novice_share = (ImageView) itemView.findViewById(R.id.novice_share);
            novice_title = (TextView) itemView.findViewById(R.id.novice_title);
        }
    }

    /**
     * Asks a new CustomAnimation for the animators of the row view and starts each with mDuration
     * and mInterpolator.
     */
    private void runEnterAnimation(View view, int position) {
        BaseAnimation animation = new CustomAnimation();
        for (Animator anim : animation.getAnimators(view)) {
            anim.setDuration(mDuration).start();
            anim.setInterpolator(mInterpolator);
        }
    }

    /**
     * The board lists WeChat chat, WeChat Moments, WeChat favourites, QQ and QZone. The four
     * strings are captured for the click callback, which builds a UMWeb for linkurl and adds the
     * title, description and thumbnail only when BUtil.isNull finds each non-empty.
     */
    private void showshare(final String title, final String content, final String imageurl, final String linkurl){

        ShareAction mShareAction = new ShareAction(context);
        mShareAction.setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
        mShareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                UMWeb  web = new UMWeb(linkurl);

                if(!BUtil.isNull(title))
                    web.setTitle(title);

                if(!BUtil.isNull(content))
                    web.setDescription(content);

                if(!BUtil.isNull(imageurl))
                    web.setThumb(new UMImage(context,imageurl));

                // A fresh ShareAction targets only the platform that was picked, and with a null
                // callback the share result is not reported back.
                new ShareAction(context).withMedia(web)
                        .setPlatform(share_media)//传入平台
                        .setCallback(null)//回调监听器
                        .share();
            }
        });
        mShareAction.open();
    }
}
