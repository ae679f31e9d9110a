/*
 * Shows MoreResponse.DataBean items in a RecyclerView, one row per item with an icon loaded by
 * Glide and a title, and opens WebTitleActivity with the item's url when a row is tapped. The
 * adapter keeps the list reference it is given rather than a copy. Changes made through that
 * reference or through getList() therefore appear once the owner calls one of the adapter's notify
 * methods.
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
import com.talsalia.yueketao.activity.WebTitleActivity;
import com.talsalia.yueketao.entity.MoreResponse;
import com.talsalia.yueketao.tools.BUtil;

import java.util.ArrayList;
import java.util.List;

public class FoundMore1Adapter extends RecyclerView.Adapter<FoundMore1Adapter.ViewHolder> {
	private Context context;
	private List<MoreResponse.DataBean> mList = new ArrayList<>();
	
	public FoundMore1Adapter(Context context, List<MoreResponse.DataBean> list) {
		this.context = context;
		this.mList = list;
	}
	
	/**
	 * Returns the same list the adapter renders, so a caller can append or clear items in place
	 * before notifying the adapter.
	 */
	public List<MoreResponse.DataBean> getList() {
		return mList;
	}
	
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.found_more1_item, parent, false);
		return new ViewHolder(itemView);
	}
	
	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		// The listener reads the url again from mList at the bound position when tapped. A url for
		// which BUtil.isNull returns true opens nothing, and the launch also requires
		// BUtil.isNotFastClick() to return true.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = mList.get(position).getUrl();
				if (!BUtil.isNull(url)) {
					if (BUtil.isNotFastClick()) {
						Intent intent = new Intent(context, WebTitleActivity.class);
						// The url goes to the activity under the "url" extra key.
						intent.putExtra("url", mList.get(position).getUrl());
						context.startActivity(intent);
					}
				}
			}
		});
		Glide.with(context).load(this.mList.get(position).getIcon()).into(holder.more1_image);
		holder.more1_title.setText(this.mList.get(position).getTitle());
	}
	
	@Override
	public int getItemCount() {
		return this.mList.size();
	}
	
	public class ViewHolder extends RecyclerView.ViewHolder {
		public ImageView more1_image;
		public TextView more1_title;
		
		public ViewHolder(View itemView) {
			super(itemView);
			this.more1_image = (ImageView) itemView.findViewById(R.id.more1_image);
			this.more1_title = (TextView) itemView.findViewById(R.id.more1_title);
		}
	}
}
