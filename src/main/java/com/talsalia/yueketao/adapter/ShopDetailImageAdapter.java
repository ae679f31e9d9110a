/*
 * Shows a read-only grid of shop photos from a list of image paths. onCreateViewHolder inflates
 * the shared photo cell and hides its add button, and onBindViewHolder loads each path through
 * Glide.
 */
package com.talsalia.yueketao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talsalia.yueketao.R;

import java.util.List;

/**
 * The photo grid of a shop.
 */
public class ShopDetailImageAdapter extends RecyclerView.Adapter<ShopDetailImageAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is read at bind time, not copied, so the caller must notify the adapter after
     * changing it.
     */
    private List<String> list;

    public ShopDetailImageAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // thumbnail(0.3f) first shows a 30%-size image while the full one loads.
        Glide.with(context).load(list.get(position)).thumbnail(0.3f).into(holder.shop_image_view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_shop_image, parent, false);
        // The cell layout also holds an add button; hiding it here keeps every cell a plain photo.
        itemView.findViewById(R.id.shop_image_add).setVisibility(View.GONE);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView shop_image_view;

        public ViewHolder(View itemView) {
            super(itemView);
            shop_image_view = (ImageView) itemView.findViewById(R.id.shop_image_view);
        }
    }
}
