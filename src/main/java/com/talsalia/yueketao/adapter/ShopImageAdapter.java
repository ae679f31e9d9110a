/*
 * Lists picked shop photos plus one trailing add cell, and reports the adapter position of any
 * tapped cell to the listener. getItemCount adds one to the list size, and onBindViewHolder treats
 * the last position as the add cell. The click handler reads the live position, so a tap after
 * inserts or removals still reports the right index.
 */
package com.talsalia.yueketao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talsalia.yueketao.R;
import com.talsalia.yueketao.listener.OnitemImageClickListener;

import java.util.List;

/**
 * The picked shop photos (local paths or content URIs) followed by an "add" cell; the position of the tapped cell
 * goes to the listener, so position == list size means "add".
 */
public class ShopImageAdapter extends RecyclerView.Adapter<ShopImageAdapter.ViewHolder> {

    private Context context;
    private List<String> list;
    /**
     * Optional; taps are dropped while it is null.
     */
    private OnitemImageClickListener listener;

    public ShopImageAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(OnitemImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // With 3 photos, positions 0 to 2 are photos and position 3 is the add cell; an empty list
        // shows only the add cell.
        boolean add = position == list.size();
        holder.shop_image_add.setVisibility(add ? View.VISIBLE : View.GONE);
        if (add) {
            // Clearing stops any photo load left on a recycled holder, so the add cell shows no
            // old image.
            Glide.with(context).clear(holder.shop_image_view);
        } else {
            Glide.with(context).load(list.get(position)).into(holder.shop_image_view);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION means the holder was removed or is waiting for layout, so a tap then
                // is ignored.
                if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_shop_image, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView shop_image_view;
        TextView shop_image_add;

        public ViewHolder(View itemView) {
            super(itemView);
            shop_image_view = (ImageView) itemView.findViewById(R.id.shop_image_view);
            shop_image_add = (TextView) itemView.findViewById(R.id.shop_image_add);
        }
    }
}
