/*
 * Feeds a RecyclerView from a list of NewsBean items, one item_found_news row per item.
 * onCreateViewHolder inflates a row, and ViewHolder looks up its four views once. onBindViewHolder
 * then fills in the title, source and formatted time, loads the first image with Glide, plays an
 * entry animation, and sets a click that opens WebTitleActivity with the item's url. The list is
 * stored as given, and its size drives getItemCount.
 */
package com.talsalia.yueketao.scrollview;

import android.animation.Animator;
import android.content.Context;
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
import com.talsalia.yueketao.tools.BUtil;
import com.talsalia.yueketao.tools.TimeUtils;
import com.talsalia.yueketao.uc.NewsBean;

import java.util.List;

public class MineArticleAdapter extends RecyclerView.Adapter<MineArticleAdapter.ViewHolder> {

    private Context context;
    private List<NewsBean> list;

    // 动画时长
    private int mDuration = 500;
    private Interpolator mInterpolator = new LinearInterpolator();


    public MineArticleAdapter(Context context, List<NewsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Runs on every bind, so an item scrolled back into view replays its animation.
        runEnterAnimation(holder.itemView, position);
        holder.news_content.setText(list.get(position).title);
        holder.news_from.setText(list.get(position).from);
        holder.news_time.setText(TimeUtils.getTime(list.get(position).publish_time));
        // Only the first image is loaded. With no images the view is cleared, so a recycled
        // holder does not show the previous item's picture.
        if (list.get(position).images != null && list.get(position).images.size() > 0) {
            String imageUrl = list.get(position).images.get(0);
            Glide.with(context)
                    .load(imageUrl)
                    .into(holder.news_image);
        } else {
            Glide.with(context).clear(holder.news_image);
        }

        // The listener captures this bind's position and reads list.get(position) only when
        // clicked, so it sees the list as it is at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = list.get(position).url;
                // When BUtil.isNull rejects the url, the click does nothing.
                if (!BUtil.isNull(url)) {
                    Intent intent = new Intent(context, WebTitleActivity.class);
                    intent.putExtra("url", url);
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows. A null list passed to the constructor throws
        // NullPointerException here.
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself, while parent still supplies
        // the row's layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_found_news, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView news_image;
        public TextView news_content;
        public TextView news_from;
        public TextView news_time;

        public ViewHolder(View itemView) {
            super(itemView);
            // These lookups run once per holder, so each later bind reuses the references instead
            // of searching the view tree.
            news_image = (ImageView) itemView.findViewById(R.id.news_image);
            news_content = (TextView) itemView.findViewById(R.id.news_content);
            news_from = (TextView) itemView.findViewById(R.id.news_from);
            news_time = (TextView) itemView.findViewById(R.id.news_time);
        }
    }

    /**
     * Asks CustomAnimation for its animators on the row view, then gives each one mDuration and
     * starts it.
     */
    private void runEnterAnimation(View view, int position) {
        BaseAnimation animation = new CustomAnimation();
        for (Animator anim : animation.getAnimators(view)) {
            anim.setDuration(mDuration).start();
            anim.setInterpolator(mInterpolator);
        }
    }
}
