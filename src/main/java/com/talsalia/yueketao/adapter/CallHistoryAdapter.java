/*
 * Shows one list row per ContactBean, where each bean groups the calls of one number in bean.list.
 * getView builds a row or reuses one through the ViewHolder in its tag. It adds the call count to
 * the name when there are two or more calls, and fills the time and the kind of call from the
 * group's first entry. The detail icon passes the whole bean to HistDetailActivity under the
 * "mContactBean" extra; putExtra accepts it only because ContactBean is Serializable or
 * Parcelable.
 */
package com.talsalia.yueketao.adapter;

import android.app.Activity;
import android.content.Intent;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsalia.yueketao.R;
import com.talsalia.yueketao.activity.HistDetailActivity;
import com.talsalia.yueketao.tools.CallsLogbean;
import com.talsalia.yueketao.tools.ContactBean;

import java.util.List;

/**
 * Call history grouped by number: name (with the number of calls), number, and time and kind of
 * the latest call; the detail icon opens HistDetailActivity with the row's calls.
 */
public class CallHistoryAdapter extends BaseAdapter {

    /**
     * An Activity, used both to inflate rows and to start the detail screen.
     */
    private Activity context;
    /**
     * May be null, in which case getCount reports zero; getItem and getView read it directly.
     */
    private List<ContactBean> list;

    public CallHistoryAdapter(Activity context, List<ContactBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its views looked up once. A recycled row reuses the holder
        // kept in its tag, so every text below must be set again, or it keeps the previous row's
        // values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_call_history, parent, false);
            holder = new ViewHolder();
            holder.history_name = (TextView) convertView.findViewById(R.id.history_name);
            holder.history_number = (TextView) convertView.findViewById(R.id.history_number);
            holder.history_time = (TextView) convertView.findViewById(R.id.history_time);
            holder.history_type = (TextView) convertView.findViewById(R.id.history_type);
            holder.history_detail = convertView.findViewById(R.id.history_detail);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ContactBean bean = list.get(position);
        // calls is the size of the group: three calls from one number show "Name(3)", while a
        // single call shows just the name.
        int calls = bean.list.size();
        holder.history_name.setText(calls > 1 ? bean.contactName + "(" + calls + ")" : bean.contactName);
        holder.history_number.setText(bean.contactNumber);
        if (calls > 0) {
            // The call log is read newest first, so the first entry is the latest call.
            CallsLogbean last = bean.list.get(0);
            // Calls from today show the clock time; older ones show the date string.
            holder.history_time.setText(last.istoday ? last.time : last.date);
            // Incoming, outgoing and missed calls get their labels; any other call type gets an
            // empty label.
            holder.history_type.setText(last.type == CallLog.Calls.INCOMING_TYPE ? "呼入" : last.type == CallLog.Calls.OUTGOING_TYPE ? "呼出"
                    : last.type == CallLog.Calls.MISSED_TYPE ? "未接" : "");
        } else {
            // An empty group clears both texts, so a recycled row does not keep the last row's
            // call.
            holder.history_time.setText("");
            holder.history_type.setText("");
        }
        // A new listener is set on every bind, so a tap sends the bean of this position and not
        // one left from a recycled row.
        holder.history_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, HistDetailActivity.class).putExtra("mContactBean", bean));
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView history_name, history_number, history_time, history_type;
        View history_detail;
    }
}
