/*
 * Shows the user's coupon orders as RecyclerView rows built from a list of Coupon. Each bind loads
 * the goods picture with Glide, builds the price lines from the order's fields, and sets a tap
 * listener. A tap opens WebActivity with the coupon link as the "url" extra. Links rejected by
 * BUtil.isNull are skipped, and so are quick repeated taps that BUtil.isNotFastClick filters.
 */
package com.talsalia.yueketao.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talsalia.yueketao.R;
import com.talsalia.yueketao.activity.WebActivity;
import com.talsalia.yueketao.bean.Coupon;
import com.talsalia.yueketao.tools.BUtil;

import java.util.List;

/**
 * The user's coupon orders: goods picture and title, original and coupon price, amount paid and
 * order time. A tap opens the goods' coupon link in the shopping web screen.
 */
public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.ViewHolder> {

    private Context context;
    private List<Coupon> list;

    public CouponsAdapter(Context context, List<Coupon> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Coupon coupon = list.get(position);
        // With no picture, the drawable is cleared; otherwise a recycled holder would keep showing
        // the previous order's image.
        if (!BUtil.isNull(coupon.goods_Pic)) {
            // thumbnail(0.3f) first shows a copy at 30% of full size while the full image loads.
            Glide.with(context).load(coupon.goods_Pic).thumbnail(0.3f).into(holder.coupons_img);
        } else {
            holder.coupons_img.setImageDrawable(null);
        }
        holder.coupons_title.setText(coupon.goods_Title);
        // Values are joined as they are stored, without number formatting. For example, an
        // original price of 59.9 and a coupon of 10 give "原价：¥59.9  券：¥10".
        holder.coupons_price.setText("原价：¥" + coupon.goods_Org_Price + "  券：¥" + coupon.goods_Quan_price);
        holder.coupons_bill.setText("实付：¥" + coupon.order_billprice);
        holder.coupons_time.setText(coupon.created);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks must pass: a link that BUtil.isNull rejects does nothing, and a tap
                // that follows the last one too quickly is ignored.
                if (!BUtil.isNull(coupon.coupon_url) && BUtil.isNotFastClick()) {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("url", coupon.coupon_url);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_coupons, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView coupons_img;
        TextView coupons_title, coupons_price, coupons_bill, coupons_time;

        public ViewHolder(View itemView) {
            super(itemView);
            coupons_img = (ImageView) itemView.findViewById(R.id.coupons_img);
            coupons_title = (TextView) itemView.findViewById(R.id.coupons_title);
            coupons_price = (TextView) itemView.findViewById(R.id.coupons_price);
            coupons_bill = (TextView) itemView.findViewById(R.id.coupons_bill);
            coupons_time = (TextView) itemView.findViewById(R.id.coupons_time);
        }
    }
}
