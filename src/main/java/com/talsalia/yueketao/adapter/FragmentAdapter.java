/*
 * Feeds a ViewPager from a fixed list of fragments, with optional titles for the tabs.
 */
package com.talsalia.yueketao.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments; titles, when given, name the tabs in the same order.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing or shorter titles array gives null for the page. For example, with two titles
        // and three fragments, page 2 has no title.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
