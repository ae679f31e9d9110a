package com.talsalia.yueketao.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talsalia.yueketao.activity.WebTitleActivity;
import com.talsalia.yueketao.bean.AdBean;
import com.talsalia.yueketao.tools.BUtil;

import java.util.List;

/**
 * An endless ad pager: the count is so large that the owners start at page 1000 and page on
 * forever; page n shows ad n modulo the number of ads. A tap opens the ad's link, if it has one.
 */
public class DialerPagerAdapter extends PagerAdapter {

    private Context context;
    private List<AdBean> list;

    public DialerPagerAdapter(Context context, List<AdBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // With no ads the pager is empty, which also keeps position % size from dividing by zero.
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the ImageView itself, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // For example, with 3 ads, page 1000 shows ad 1 (1000 % 3).
        final AdBean ad = list.get(position % list.size());
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(ad.imageUrl).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BUtil.isNull(ad.link) && BUtil.isNotFastClick()) {
                    Intent intent = new Intent(context, WebTitleActivity.class);
                    intent.putExtra("url", ad.link);
                    // Must be an Activity context, because the intent carries no
                    // FLAG_ACTIVITY_NEW_TASK.
                    context.startActivity(intent);
                }
            }
        });
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes a page's view when it leaves the kept range, so only a few ImageViews exist at
        // once.
        container.removeView((View) object);
    }
}
