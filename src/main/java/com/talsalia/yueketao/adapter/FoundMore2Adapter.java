/*
 * Binds More2Response.DataBean items to image-only RecyclerView rows. Glide loads each item's icon
 * into the row's single ImageView, and tapping a row whose item has a url opens that url in
 * WebTitleActivity. The list passed to the constructor is the one rendered and returned by
 * getList(), so it is shared with the caller.
 */
package com.talsalia.yueketao.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talsalia.yueketao.R;
import com.talsalia.yueketao.activity.WebTitleActivity;
import com.talsalia.yueketao.entity.More2Response;
import com.talsalia.yueketao.tools.BUtil;

import java.util.ArrayList;
import java.util.List;

public class FoundMore2Adapter extends RecyclerView.Adapter<FoundMore2Adapter.ViewHolder> {
	private Context context;
	private List<More2Response.DataBean> mList = new ArrayList<>();

	public FoundMore2Adapter(Context context, List<More2Response.DataBean> list) {
		this.context = context;
		this.mList = list;
	}

	public List<More2Response.DataBean> getList() {
		return mList;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.found_more2_item, parent, false);
		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		// On tap the url is read from the list at the position captured at bind time. The activity
		// starts only when BUtil.isNull(url) is false and BUtil.isNotFastClick() is true.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = mList.get(position).getUrl();
				if (!BUtil.isNull(url)) {
					if (BUtil.isNotFastClick()) {
						Intent intent = new Intent(context, WebTitleActivity.class);
						intent.putExtra("url", url);
						context.startActivity(intent);
					}
				}
			}
		});
		Glide.with(context).load(this.mList.get(position).getIcon()).into(holder.more1_image);
	}

	@Override
	public int getItemCount() {
		return this.mList.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Looked up by the id more1_image inside the found_more2_item layout.
		 */
		public ImageView more1_image;

		public ViewHolder(View itemView) {
			super(itemView);
			this.more1_image = (ImageView) itemView.findViewById(R.id.more1_image);
		}
	}
}
