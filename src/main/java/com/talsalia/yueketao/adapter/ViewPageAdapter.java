/*
 * Pages through a list of image sources, building one ImageView per entry up front and loading its
 * picture with Glide only when the pager instantiates that page. Each page's view is its own key,
 * and the page count is fixed by the list size at construction.
 */
package com.talsalia.yueketao.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ViewPageAdapter extends PagerAdapter {
	private List<String> list_ad;
	private Context context;
	private List<View> list;
	public ViewPageAdapter(List<String>list_ad,Context context){
		this.list_ad = list_ad;
		this.context = context;
		list = new ArrayList<>();
		// Later changes to list_ad add or remove no pages, since the view list is filled only
		// here.
		for (int j = 0; j < list_ad.size(); j++) {
			ImageView imageView = new ImageView(context);
			ViewGroup.LayoutParams viewPagerImageViewParams =
					new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);
			imageView.setLayoutParams(viewPagerImageViewParams);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			list.add(imageView);
		}
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the key, so an identity check is enough.
		return view==object;
	}
	/**
	 * Removes the view built for that position; the same view is added again if the page is
	 * instantiated later.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(list.get(position));
	}

	@Override
	public void finishUpdate(View container) {
		
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The view was built in the constructor, and the http prefix test below also sends https
		// addresses down the URL branch.
		ImageView image = (ImageView) list.get(position);
		// Remote URLs are loaded directly, anything else is treated as a local file path
		if(list_ad.get(position).startsWith("http"))
			Glide.with(context).load(list_ad.get(position)).into(image);
		else
			Glide.with(context).load(new File(list_ad.get(position))).into(image);
		container.addView(image);
		return image;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		
	}

	@Override
	public Parcelable saveState() {
		// Returning null keeps no adapter state, which matches restoreState reading nothing.
		return null;
	}

	@Override
	public void startUpdate(View container) {
		
	}

}
