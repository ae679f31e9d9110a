/*
 * Binds a list of Coupons to RecyclerView rows and claims a coupon on tap. onCreateViewHolder
 * inflates item_coupon, and the ViewHolder looks up its three text views once. onBindViewHolder
 * fills the title and content and sets the claim button's listener. The listener sends getCoupon
 * through the shop service with the stored login token and the coupon id, asynchronously, and
 * shows the outcome as a toast from the callback.
 */
package com.talsalia.yueketao.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.talsalia.yueketao.AppSettings;
import com.talsalia.yueketao.R;
import com.talsalia.yueketao.bean.Coupons;
import com.talsalia.yueketao.entity.CouponInfoResponse;
import com.talsalia.yueketao.http.ApiManager;
import com.talsalia.yueketao.tools.BUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A shop's coupons with title and content; "领取" claims the coupon for the logged-in user and
 * shows the server's answer.
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {

    /**
     * Used to inflate rows and as the context of the toasts shown from the network callback.
     */
    private Activity context;
    private List<Coupons> list;

    public CouponAdapter(Activity context, List<Coupons> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both texts are set on every bind because holders are recycled between positions.
        holder.shopcoupon_title.setText(list.get(position).title);
        holder.shopcoupon_content.setText(list.get(position).content);
        holder.shopcoupon_receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read from AppSettings at tap time, not at bind time, so a login
                // made after the list was shown is the one sent.
                Call<CouponInfoResponse> call = ApiManager.Companion.getInstance().getShopService()
                        .getCoupon(AppSettings.Companion.inst().getToken(), list.get(position).id);
                // enqueue runs the request off the main thread, and on Android Retrofit delivers
                // the callbacks on the main thread, so the toasts can be shown from them directly.
                call.enqueue(new Callback<CouponInfoResponse>() {
                    @Override
                    public void onResponse(Call<CouponInfoResponse> call, Response<CouponInfoResponse> response) {
                        // A message appears only for a parsed body with non-empty tips; a response
                        // with no body, or with empty tips, shows nothing.
                        if (response.body() != null && !BUtil.isNull(response.body().getTips())) {
                            Toast.makeText(context, response.body().getTips(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CouponInfoResponse> call, Throwable t) {
                        // A network or parsing failure shows a fixed message: claiming failed, try
                        // again later.
                        Toast.makeText(context, "领取失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView shopcoupon_title, shopcoupon_content, shopcoupon_receive;

        public ViewHolder(View itemView) {
            super(itemView);
            shopcoupon_title = (TextView) itemView.findViewById(R.id.shopcoupon_title);
            shopcoupon_content = (TextView) itemView.findViewById(R.id.shopcoupon_content);
            shopcoupon_receive = (TextView) itemView.findViewById(R.id.shopcoupon_receive);
        }
    }
}
