/*
 * A RecyclerView subclass with no behaviour of its own; its three constructors pass straight to
 * RecyclerView so it can be built in code or inflated from layout XML.
 */
package com.talsalia.yueketao.ui.banner;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The horizontal list that carries a banner; BannerScaleHelper pages and scales it.
 */
public class BannerRecyclerView extends RecyclerView {

    public BannerRecyclerView(Context context) {
        super(context);
    }

    public BannerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
