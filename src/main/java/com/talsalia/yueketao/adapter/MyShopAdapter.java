/*
 * Shows the user's ShopBean stores in a ListView. Each row has a Glide-loaded logo, name, hot
 * count, business hours, introduction and a status line chosen from the shop's online value. Rows
 * are recycled through convertView, with a Holder kept in the view tag. Tapping a row's shop_item
 * layout opens WebTitleActivity with a fixed title and a url whose store_id query parameter is the
 * shop's id.
 */
package com.talsalia.yueketao.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talsalia.yueketao.R;
import com.talsalia.yueketao.activity.WebTitleActivity;
import com.talsalia.yueketao.bean.ShopBean;

import java.util.ArrayList;
import java.util.List;

public class MyShopAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ShopBean> list = new ArrayList<>();
    private Context context;
    
    public MyShopAdapter(Context context, List<ShopBean> list) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }
    
    @Override
    public int getCount() {
        return list.size();
    }
    
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A recycled view without a tag is also inflated afresh, so the cast in the else branch
        // only runs on views this adapter prepared.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.item_fg_td, null);
            holder = new Holder();
            holder.shop_logo = (ImageView) convertView.findViewById(R.id.shop_logo);
            holder.shop_name = (TextView) convertView.findViewById(R.id.shop_name);
            holder.shop_location = (TextView) convertView.findViewById(R.id.shop_location);
            holder.shop_hot = (TextView) convertView.findViewById(R.id.shop_hot);
            holder.shop_time = (TextView) convertView.findViewById(R.id.shop_time);
            holder.shop_intro = (TextView) convertView.findViewById(R.id.shop_intro);
            holder.shop_item = (LinearLayout) convertView.findViewById(R.id.shop_item);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // thumbnail(0.1f) makes Glide show a tenth-size version of the image first while the full
        // image loads.
        Glide.with(context).load(list.get(position).head_img).thumbnail(0.1f).into(holder.shop_logo);
        holder.shop_name.setText(list.get(position).name);
        // The label comes from a string resource and the value is appended directly, for example a
        // hot of 120 shows as the text_hot string followed by 120.
        holder.shop_hot.setText(context.getString(R.string.text_hot) + list.get(position).hot);
        holder.shop_time.setText(context.getString(R.string.text_time) + list.get(position).business_hours);
        holder.shop_intro.setText(list.get(position).introduction);
        // The online value picks the status line. 1 and 0 use the checked and unchecked strings in
        // text_color2, and -1 uses the text_shop_no string in red.
        if (list.get(position).online == 1) {
            holder.shop_location.setText(context.getString(R.string.text_shop_checked));
            holder.shop_location.setTextColor(ContextCompat.getColor(context, R.color.text_color2));
        }
        if (list.get(position).online == 0) {
            holder.shop_location.setText(context.getString(R.string.text_shop_unchecked));
            holder.shop_location.setTextColor(ContextCompat.getColor(context, R.color.text_color2));
        }
        if (list.get(position).online == -1) {
            holder.shop_location.setText(context.getString(R.string.text_shop_no));
            holder.shop_location.setTextColor(ContextCompat.getColor(context, R.color.red));
        }
        // A new listener is set on every getView call and replaces the one a recycled row held, so
        // the captured position is always the row currently shown.
        holder.shop_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,WebTitleActivity.class);
                intent.putExtra("title","发布优惠券");
                // For example, a shop id of 57 produces a url ending in store_id=57.
                intent.putExtra("url","https://app.coupons.example/user/business/coupon/create?store_id="+list.get(position).id);
                context.startActivity(intent);
            }
        });

        return convertView;
    }
    
    
    /**
     * Caches a row's child views so the lookups run once per inflated row.
     */
    class Holder {
        ImageView shop_logo;
        TextView shop_name, shop_location, shop_hot, shop_time, shop_intro;
        LinearLayout shop_item;
    }
}
