/*
 * Feeds a ViewPager one fragment per page and names each tab from a parallel list of channel
 * beans. The page count comes from the fragment list alone. Titles are looked up at the same
 * position and fall back to empty text when the channel list is shorter.
 */
package com.talsalia.yueketao.scrollview;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.talsalia.yueketao.uc.NewsTypeBean;

import java.util.List;

/**
 * One page per news channel; the tab titles are the channel names.
 */
public class ComFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Both lists are held by reference, not copied. A change to the caller's list shows in the
     * pager only after notifyDataSetChanged.
     */
    private final List<Fragment> fragments;
    private final List<NewsTypeBean> types;

    public ComFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<NewsTypeBean> types) {
        super(fm);
        this.fragments = fragments;
        this.types = types;
    }

    @Override
    public Fragment getItem(int position) {
        // The state adapter may ask again for a page it destroyed earlier, and it gets the same
        // fragment instance back. A position outside the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Guards against a shorter types list: with 5 fragments and 3 types, positions 3 and 4 get
        // "" instead of an exception.
        return position < types.size() ? types.get(position).title : "";
    }
}
