/*
 * Lists CallsLogbean call records in a ListView, one row per record showing its date, a direction
 * label and its duration text. getView reuses convertView when one is passed in. The looked-up
 * TextViews are kept in a ViewHolder stored as the view's tag, so findViewById runs only when a
 * row is first inflated.
 */
package com.talsalia.yueketao.adapter;

import android.content.Context;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsalia.yueketao.R;
import com.talsalia.yueketao.tools.CallsLogbean;

import java.util.List;

public class HistoryDetailAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<CallsLogbean> list;
	
	public HistoryDetailAdapter(Context context, List<CallsLogbean> list) {
		inflater = LayoutInflater.from(context);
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.history_detail_cell, null);
			
			holder.detail_time = (TextView) convertView.findViewById(R.id.detail_time);
			holder.detail_status = (TextView) convertView.findViewById(R.id.detail_status);
			holder.detail_duration = (TextView) convertView.findViewById(R.id.detail_duration);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		CallsLogbean call = list.get(position);
		holder.detail_time.setText(call.date);
		String status = "";
		// call.type is matched against the platform CallLog.Calls constants for incoming, outgoing
		// and missed calls. Any other type, such as a rejected or voicemail entry, leaves status
		// as the empty string. The label is then blanked rather than keeping a recycled row's
		// earlier text.
		switch (call.type) {
			case CallLog.Calls.INCOMING_TYPE:
				status = "呼入";
				break;
			case CallLog.Calls.OUTGOING_TYPE:
				status = "呼出";
				break;
			case CallLog.Calls.MISSED_TYPE:
				status = "未接";
				break;
		}
		holder.detail_status.setText(status);
		holder.detail_duration.setText(call.duraction);
		return convertView;
	}
	
	class ViewHolder {
		public TextView detail_time, detail_status, detail_duration;
	}
	
}
