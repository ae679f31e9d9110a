/*
 * Shows ShopBean entries as shop cards with logo, name, hot count, business hours, introduction
 * and distance, and binds each with a 200 ms enter animation. Tapping a card opens
 * ShopDetailActivity with the shop id. When a shop has coupons, the first one is shown with a
 * receive button that asks the shop service for that coupon and toasts the outcome. The coupon
 * request runs asynchronously through Retrofit, so its result arrives after the bind has returned.
 */
package com.talsalia.yueketao.adapter;

import android.animation.Animator;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.talsalia.yueketao.AppSettings;
import com.talsalia.yueketao.R;
import com.talsalia.yueketao.activity.ShopDetailActivity;
import com.talsalia.yueketao.animation.BaseAnimation;
import com.talsalia.yueketao.animation.CustomAnimation;
import com.talsalia.yueketao.bean.ShopBean;
import com.talsalia.yueketao.entity.CouponInfoResponse;
import com.talsalia.yueketao.http.ApiManager;
import com.talsalia.yueketao.tools.BUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TdItemAdapter extends RecyclerView.Adapter<TdItemAdapter.ViewHolder> {


    private Context context;
    private List<ShopBean> list;

    /**
     * 200 ms, half the length the other list adapters use for the same animation.
     */
    private int mDuration = 200;
    private Interpolator mInterpolator = new LinearInterpolator();

    public TdItemAdapter(Context context, List<ShopBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        runEnterAnimation(holder.itemView, position);

        // thumbnail(0.1f) first shows a copy at a tenth of full size while the logo loads.
        Glide.with(context).load(list.get(position).head_img).thumbnail(0.1f).into(holder.shop_logo);
        holder.shop_name.setText(list.get(position).name);
        // Each label comes from a string resource with the raw value appended, so hot 120 reads as
        // the text_hot string followed by 120.
        holder.shop_hot.setText(context.getString(R.string.text_hot)+list.get(position).hot);
        holder.shop_time.setText(context.getString(R.string.text_time)+ list.get(position).business_hours);
        holder.shop_intro.setText(list.get(position).introduction);

        // BUtil.getMeter turns the distance into the text shown in shop_location.
        String meter = BUtil.getMeter(list.get(position).distance);
        holder.shop_location.setText(meter);



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopDetailActivity.class);
                Bundle bundle = new Bundle();
                // The shop id travels in the Bundle under the key shopinfo.
                bundle.putInt("shopinfo",list.get(position).id);

                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // couponList must not be null, since size() is called on it; only the first coupon is
        // offered, even when several exist.
        if(list.get(position).couponList.size()>0){
            holder.coupon.setVisibility(View.VISIBLE);
            holder.coupon_content.setText(list.get(position).couponList.get(0).content);
            // The receive listener is set only while the coupon section is visible.
            holder.coupon_receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the saved login token and the first coupon's id to the shop service's
                    // getCoupon call.
                    Call<CouponInfoResponse> call = ApiManager.Companion.getInstance().getShopService().getCoupon(AppSettings.Companion.inst().getToken(),list.get(position).couponList.get(0).id);
                    // Retrofit runs the request in the background and delivers these callbacks on
                    // the Android main thread, so the toasts can be shown directly.
                    call.enqueue(new Callback<CouponInfoResponse>() {
                        @Override
                        public void onResponse(Call<CouponInfoResponse> call, Response<CouponInfoResponse> response) {
                            // A toast appears only when a body was parsed and its tips are
                            // non-empty; an error status with no body shows nothing.
                            if(response.body()!=null&&!BUtil.isNull(response.body().getTips()))
                                Toast.makeText(context,response.body().getTips(),Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(Call<CouponInfoResponse> call, Throwable t) {
                            // Reached on network or conversion errors, not on an HTTP error
                            // status.
                            Toast.makeText(context,"领取失败，请稍后再试",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });

        }else {
            // GONE hides the section and frees its space, which is needed because a recycled card
            // may still show another shop's coupon.
            holder.coupon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_fg_td, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView shop_logo;
        RelativeLayout coupon;
        TextView shop_name,shop_hot,shop_time,shop_intro,shop_location,coupon_content,coupon_receive;

        public ViewHolder(View itemView) {
            super(itemView);

            shop_logo = (ImageView) itemView.findViewById(R.id.shop_logo);
            shop_name = (TextView) itemView.findViewById(R.id.shop_name);
            shop_location = (TextView) itemView.findViewById(R.id.shop_location);
            shop_hot = (TextView) itemView.findViewById(R.id.shop_hot);
            shop_time = (TextView) itemView.findViewById(R.id.shop_time);
            shop_intro = (TextView) itemView.findViewById(R.id.shop_intro);
            coupon_content = (TextView) itemView.findViewById(R.id.coupon_content);
            coupon_receive = (TextView) itemView.findViewById(R.id.coupon_receive);
            coupon = (RelativeLayout) itemView.findViewById(R.id.coupon);

        }
    }

    private void runEnterAnimation(View view, int position) {
        BaseAnimation animation = new CustomAnimation();
        for (Animator anim : animation.getAnimators(view)) {
            anim.setDuration(mDuration).start();
            anim.setInterpolator(mInterpolator);
        }
    }

}
