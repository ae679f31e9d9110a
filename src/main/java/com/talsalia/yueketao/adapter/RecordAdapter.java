/*
 * Shows PhoneRecordBean entries as rows giving the called number, the formatted start time, the
 * call duration and the price, with no click handling. Each bind replays a 400 ms linear enter
 * animation built by CustomAnimation.
 */
package com.talsalia.yueketao.adapter;

import android.animation.Animator;
import android.content.Context;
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
import com.talsalia.yueketao.bean.PhoneRecordBean;
import com.talsalia.yueketao.tools.TimeUtils;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

    private Context context;
    private List<PhoneRecordBean> list;

    /**
     * Milliseconds given to every animator of each row's enter animation.
     */
    private int mDuration = 400;
    private Interpolator mInterpolator = new LinearInterpolator();

    public RecordAdapter(Context context, List<PhoneRecordBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Runs on every bind, so recycled rows animate again while scrolling.
        runEnterAnimation(holder.itemView, position);
        holder.record_num.setText(list.get(position).called);
        // starttime is turned into display text by TimeUtils.getRecordTime.
        holder.record_time.setText(TimeUtils.getRecordTime(list.get(position).starttime));
        // calltime goes through TimeUtils.secToTime to become a duration string.
        holder.record_timtout.setText(TimeUtils.secToTime(list.get(position).calltime));
        // price is shown as given, with no currency sign or formatting added here.
        holder.record_mony.setText(list.get(position).price);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the row itself, while parent still supplies the
        // layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_record, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView record_num,record_time,record_timtout,record_mony;

        public ViewHolder(View itemView) {
            super(itemView);
            record_num = (TextView) itemView.findViewById(R.id.record_num);
            record_time = (TextView) itemView.findViewById(R.id.record_time);
            record_timtout = (TextView) itemView.findViewById(R.id.record_timtout);
            record_mony = (TextView) itemView.findViewById(R.id.record_mony);
        }
    }

    /**
     * Starts each animator from a new CustomAnimation on the row view with mDuration and
     * mInterpolator.
     */
    private void runEnterAnimation(View view, int position) {
        BaseAnimation animation = new CustomAnimation();
        for (Animator anim : animation.getAnimators(view)) {
            anim.setDuration(mDuration).start();
            anim.setInterpolator(mInterpolator);
        }
    }
}
