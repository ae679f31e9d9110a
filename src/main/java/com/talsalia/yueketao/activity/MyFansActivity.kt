/*
 * Shows three fan fragments in a ViewPager linked to a TabLayout. Each tab is labelled with a fan
 * count read from AppSettings while the screen is being set up.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.widget.ImageView

import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.FragmentAdapter
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityMyfansBinding
import com.talsalia.yueketao.fragment.FansAllFragment
import com.talsalia.yueketao.fragment.FansLowerFragment
import com.talsalia.yueketao.fragment.FansLowestFragment

class MyFansActivity : BaseActivity<ActivityMyfansBinding>() {
    /**
     * These are placeholder titles that initFragment overwrites before they reach the adapter;
     * entry i labels fragment i.
     */
    var list = arrayOf("", "", "")
    //设置布局
    override fun getLayoutId(): Int {

        return R.layout.activity_myfans
    }

    //初始化
    override fun initView(savedInstanceState: Bundle?) {
        initFragment()
    }

    override fun loadData() {
        findViewById<ImageView>(R.id.myfans_back).setOnClickListener { finish() }
    }

    private fun initFragment() {
        val fragments = ArrayList<Fragment>()
        fragments.add(FansAllFragment.newInstance())
        fragments.add(FansLowerFragment.newInstance())
        fragments.add(FansLowestFragment.newInstance())
        // The counts are read only here, so the labels keep the values they had when the screen
        // was set up. For example, 12 gives "全部粉丝(12)".
        list[0] = "全部粉丝(" + AppSettings.inst().fans_all + ")"
        list[1] = "直属粉丝(" + AppSettings.inst().fans_lower + ")"
        list[2] = "推荐粉丝(" + AppSettings.inst().fans_lowest + ")"
        findViewById<ViewPager>(R.id.myfans_viewpager).adapter = FragmentAdapter(supportFragmentManager, fragments, list)
        // Linking the tab bar to the pager keeps the selected tab and the visible page in step.
        findViewById<TabLayout>(R.id.myfans_tb).setupWithViewPager(findViewById<ViewPager>(R.id.myfans_viewpager))

    }

}
