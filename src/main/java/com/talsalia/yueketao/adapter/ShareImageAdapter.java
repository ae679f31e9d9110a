/*
 * Backs the share screen's poster banner, a RecyclerView that looks endless because of a huge item
 * count. Each bind loads the poster as a Bitmap into the image view. Once loaded, the bitmap is
 * also saved under the last part of its URL, so the share action can pick up the file of the
 * current poster.
 */
package com.talsalia.yueketao.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talsalia.yueketao.R;
import com.talsalia.yueketao.bean.AdBean;
import com.talsalia.yueketao.tools.BUtil;
import com.talsalia.yueketao.ui.banner.BannerScaleHelper;

import java.util.List;

/**
 * The endless banner of share posters (item n shows poster n modulo the number of posters); the
 * share screen shares the poster at the banner's current item.
 */
public class ShareImageAdapter extends RecyclerView.Adapter<ShareImageAdapter.ViewHolder> {

    private Activity context;
    private List<AdBean> mList;

    public ShareImageAdapter(Activity context, List<AdBean> list) {
        this.context = context;
        this.mList = list;
    }

    /**
     * Returns the same list, not a copy, so the share screen can map the banner's current item to
     * a poster with the same modulo.
     */
    public List<AdBean> getList() {
        return mList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Example: with two posters, item 5 shows poster 1. An empty list gives zero items, so
        // this never divides by zero.
        final String url = mList.get(position % mList.size()).imageUrl;
        // Loaded as a Bitmap so that the decoded image can be saved as well as shown.
        Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(holder.banner_image) {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // The super call places the bitmap into the image view; saving happens only after
                // that.
                super.onResourceReady(bitmap, transition);
                // The share button shares this saved copy (BUtil.getFile with the same name).
                BUtil.saveBitmap(bitmap, url.substring(url.lastIndexOf("/")));
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty poster list gives no items, rather than one blank page.
        return mList.isEmpty() ? 0 : Integer.MAX_VALUE;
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
