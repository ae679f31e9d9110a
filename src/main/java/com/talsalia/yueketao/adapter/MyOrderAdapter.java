/*
 * Renders OrderBean records in a RecyclerView, one card per order showing goods_title,
 * order_status, created, payprice, xiaoguoyugu and fenchengbi with fixed text around each value.
 * Every bind first runs an entry animation on the row view, built from CustomAnimation's animators
 * with a 400 ms duration. The status badge switches between a gray and a blue style depending on
 * whether order_status equals one specific literal. The list is the caller's own reference and is
 * read by position on each bind.
 */
package com.talsalia.yueketao.adapter;

import android.animation.Animator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.talsalia.yueketao.R;
import com.talsalia.yueketao.animation.BaseAnimation;
import com.talsalia.yueketao.animation.CustomAnimation;
import com.talsalia.yueketao.bean.OrderBean;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {
    
    private Context context;
    private List<OrderBean> list;
    /**
     * Duration in milliseconds given to each enter animator.
     */
    private int mDuration = 400;
    private Interpolator mInterpolator = new LinearInterpolator();
    
    public MyOrderAdapter(Context context, List<OrderBean> list) {
        this.context = context;
        this.list = list;
    }
    
    @Override
    public void onBindViewHolder(MyOrderAdapter.ViewHolder holder, int position) {
        //执行动画
        runEnterAnimation(holder.itemView, position);
        holder.order_name.setText(list.get(position).goods_title);
        holder.order_state.setText(list.get(position).order_status);
        holder.order_time.setText("订单时间： " + list.get(position).created);
        // Values are concatenated as they are, for example a payprice of 12.5 shows as "¥ 12.5"
        // and a fenchengbi of 30 as "30%".
        holder.order_price.setText("¥ " + list.get(position).payprice);
        holder.order_income.setText(" ¥ " + list.get(position).xiaoguoyugu);
        holder.order_precent.setText(list.get(position).fenchengbi + "%");
        // order_status must be non-null because equals is called on it. The else branch sets color
        // and background explicitly, so a recycled holder that last showed the gray style is
        // switched back to blue.
        if (list.get(position).order_status.equals("订单失效")) {
            holder.order_state.setTextColor(ContextCompat.getColor(context, R.color.text_color1));
            holder.order_state.setBackgroundResource(R.drawable.all_circle_gray);
        } else {
            holder.order_state.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.order_state.setBackgroundResource(R.drawable.all_circle_blue);
        }
    }
    
    @Override
    public int getItemCount() {
        return list.size();
    }
    
    @Override
    public MyOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_myorder, parent, false);
        return new ViewHolder(itemView);
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView order_name,order_state,order_time,order_price,order_income,order_precent;
        
        public ViewHolder(View itemView) {
            super(itemView);
            order_name = (TextView) itemView.findViewById(R.id.order_name);
            order_state = (TextView) itemView.findViewById(R.id.order_state);
            order_time = (TextView) itemView.findViewById(R.id.order_time);
            order_price = (TextView) itemView.findViewById(R.id.order_price);
            order_income = (TextView) itemView.findViewById(R.id.order_income);
            order_precent = (TextView) itemView.findViewById(R.id.order_precent);
        }
    }
    
    /**
     * Called on every bind, including rebinds of rows scrolled back into view, so each appearance
     * replays the animation with a new CustomAnimation.
     */
    private void runEnterAnimation(View view, int position) {
        BaseAnimation animation = new CustomAnimation();
        for (Animator anim : animation.getAnimators(view)) {
            // setDuration returns the Animator itself, so the 400 ms duration is applied before
            // start() runs.
            anim.setDuration(mDuration).start();
            anim.setInterpolator(mInterpolator);
        }
    }
}
