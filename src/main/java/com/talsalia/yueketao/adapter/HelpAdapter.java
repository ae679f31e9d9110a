/*
 * Backs an expandable help list in which each HelpResponse.DataBean is one group. The group header
 * shows the item's title, and the group's single child row shows the same item's content. Each
 * getGroupView and getChildView call inflates a new view from its layout instead of reusing
 * convertView.
 */
package com.talsalia.yueketao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.talsalia.yueketao.R;
import com.talsalia.yueketao.entity.HelpResponse;

import java.util.List;

public class HelpAdapter extends BaseExpandableListAdapter {
	
	private LayoutInflater mInflater;
	private List<HelpResponse.DataBean> data;
	
	public HelpAdapter(List<HelpResponse.DataBean> list, Context context) {
		this.data = list;
		mInflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getGroupCount() {
		return data.size();
	}
	
	@Override
	public Object getGroup(int groupPosition) {
		return data.get(groupPosition);
	}
	
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}
	
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View view = mInflater.inflate(R.layout.help_center_group, parent, false);
		TextView gourp_title = ((TextView) view.findViewById(R.id.gourp_title));
		gourp_title.setText(data.get(groupPosition).getTitle());
		return view;
	}
	
	@Override
	public int getChildrenCount(int groupPosition) {
		// Every group has exactly one child, so expanding a group reveals one row holding that
		// group's content text.
		return 1;
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// No child object is returned because getChildView reads its data by groupPosition alone
		// and never looks at childPosition.
		return null;
	}
	
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}
	
	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		
		View view = mInflater.inflate(R.layout.help_center_child, parent, false);
		TextView help_content = ((TextView) view.findViewById(R.id.help_content));
		help_content.setText(data.get(groupPosition).getContent());
		return view;
	}
	
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning false means child click events are not delivered for the content rows.
		return false;
	}
	
	@Override
	public boolean hasStableIds() {
		return false;
	}
	
	
}
