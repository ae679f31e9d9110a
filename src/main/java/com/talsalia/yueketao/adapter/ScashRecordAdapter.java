/*
 * Shows withdrawal records as rows of order number, amount, request time and a status whose text
 * and colour come from is_paid. The labels are fixed Chinese prefixes joined to the raw field
 * values, and there is no animation or click handling.
 */
package com.talsalia.yueketao.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsalia.yueketao.R;
import com.talsalia.yueketao.bean.ScashRecord;

import java.util.List;

public class ScashRecordAdapter extends RecyclerView.Adapter<ScashRecordAdapter.ViewHolder> {

    private Context context;
    private List<ScashRecord> list;

    public ScashRecordAdapter(Context context, List<ScashRecord> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.scash_id.setText("订单编号："+list.get(position).fake_id);
        // The amount is shown as given, between the amount label and the yuan suffix; for money 50
        // the row reads 提现金额：50元.
        holder.scash_money.setText("提现金额："+list.get(position).money + "元");
        // application_time is shown unformatted, unlike the call records, which go through
        // TimeUtils.
        holder.scash_time.setText("提现时间："+list.get(position).application_time);
        // States 0 (waiting for review) and 1 (withdrawn) show their text and colour; any other
        // value shows no status text, in the layout's colour.
        switch (list.get(position).is_paid) {
            case 0:
                holder.scash_status.setText("等待审核");
                holder.scash_status.setTextColor(ContextCompat.getColor(context,R.color.text_color2));
                break;
            case 1:
                holder.scash_status.setText("提现成功");
                holder.scash_status.setTextColor(ContextCompat.getColor(context,R.color.main_app_color));
                break;
            case 2:
            default:
                // Clearing the text matters because the holder may be recycled from a row that
                // showed a status.
                holder.scash_status.setText("");
                // Resetting the colour keeps a reused row from carrying over the main_app_color of
                // a successful withdrawal.
                holder.scash_status.setTextColor(ContextCompat.getColor(context,R.color.text_color2));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows come from item_scash and are inflated without attaching, so RecyclerView can add
        // them itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_scash, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView scash_id,scash_money,scash_time,scash_status;

        public ViewHolder(View itemView) {
            super(itemView);
            scash_id = (TextView) itemView.findViewById(R.id.scash_id);
            scash_money = (TextView) itemView.findViewById(R.id.scash_money);
            scash_time = (TextView) itemView.findViewById(R.id.scash_time);
            scash_status = (TextView) itemView.findViewById(R.id.scash_status);
        }
    }
}
