/*
 * Backs the discover tab's ad banner, a RecyclerView that looks endless because of a huge item
 * count. Each new item is sized by BannerScaleHelper against the parent. Each bind loads the ad
 * picture with Glide and sets a tap that opens the ad's link in WebTitleActivity.
 */
package com.talsalia.yueketao.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talsalia.yueketao.R;
import com.talsalia.yueketao.activity.WebTitleActivity;
import com.talsalia.yueketao.bean.AdBean;
import com.talsalia.yueketao.tools.BUtil;
import com.talsalia.yueketao.ui.banner.BannerScaleHelper;

import java.util.List;

/**
 * The ad banner of the discover tab, endless like all banners (item n shows ad n modulo the
 * number of ads). A tap opens the ad's link, if it has one.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    private Activity context;
    private List<AdBean> list;

    public ImageAdapter(Activity context, List<AdBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Example: with three ads, items 0, 3 and 6 all show ad 0. An empty list gives zero items,
        // so this modulo never divides by zero.
        final AdBean ad = list.get(position % list.size());
        Glide.with(context).load(ad.imageUrl).into(holder.banner_image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty links do nothing, and quick repeated taps are filtered, so one tap opens
                // only one screen.
                if (!BUtil.isNull(ad.link) && BUtil.isNotFastClick()) {
                    Intent intent = new Intent(context, WebTitleActivity.class);
                    intent.putExtra("url", ad.link);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty ad list gives no items at all, rather than one blank page.
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false);
        // fitItem runs once for each inflated view; recycled holders keep the size it set.
        BannerScaleHelper.fitItem(parent, itemView);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView banner_image;

        public ViewHolder(View itemView) {
            super(itemView);
            banner_image = (ImageView) itemView.findViewById(R.id.banner_image);
        }
    }
}
