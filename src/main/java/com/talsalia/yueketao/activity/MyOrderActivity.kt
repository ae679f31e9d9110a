/*
 * Holds two pager/tab-bar pairs: one for all, valid and invalid orders, and one with two order
 * pages. Only one pair is visible at a time. The two checkboxes act as a two-way switch: tapping
 * the unchecked one checks it, unchecks the other, and swaps which pair is shown. The checked box
 * is made unclickable, so tapping it again cannot leave both boxes unchecked.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView

import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.FragmentAdapter
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityMyorderBinding
import com.talsalia.yueketao.fragment.OrderItemAllFragment
import com.talsalia.yueketao.fragment.OrderItemFragment
import com.talsalia.yueketao.fragment.OrderItemUnAvlidFragment
import com.talsalia.yueketao.fragment.OrderItemValidFragment

class MyOrderActivity : BaseActivity<ActivityMyorderBinding>() {
    /**
     * These are the titles for the first pager, in the same order as the fragments added in
     * initFragment.
     */
    var list = arrayOf("所有订单", "有效订单", "失效订单")
    /**
     * These are the titles for the second pager; both of its pages come from
     * OrderItemFragment.newInstance.
     */
    var list2 = arrayOf("待结算", "已结算")
    //设置布局
    override fun getLayoutId(): Int {

        return R.layout.activity_myorder
    }

    //初始化
    override fun initView(savedInstanceState: Bundle?) {
        initFragment()
        initFragment2()
        // rb_1 only acts while rb_2 is checked. It then checks itself and becomes unclickable,
        // re-enables rb_2, shows the first pager and tab bar, and hides the second pair.
        findViewById<CheckBox>(R.id.rb_1).setOnClickListener {
            if (findViewById<CheckBox>(R.id.rb_2).isChecked) {
                findViewById<CheckBox>(R.id.rb_2).isChecked = false
                findViewById<CheckBox>(R.id.rb_2).isClickable = true
                findViewById<CheckBox>(R.id.rb_1).isChecked = true
                findViewById<CheckBox>(R.id.rb_1).isClickable = false
                findViewById<ViewPager>(R.id.myorder_viewpager).visibility = View.VISIBLE
                findViewById<TabLayout>(R.id.myorder_tb).visibility = View.VISIBLE
                findViewById<ViewPager>(R.id.myorder_viewpager2).visibility = View.GONE
                findViewById<TabLayout>(R.id.myorder_tb2).visibility = View.GONE
            }
        }
        // This mirrors the rb_1 handler: it acts only while rb_1 is checked, then selects rb_2 and
        // shows the second pair instead.
        findViewById<CheckBox>(R.id.rb_2).setOnClickListener {
            if (findViewById<CheckBox>(R.id.rb_1).isChecked) {
                findViewById<CheckBox>(R.id.rb_1).isChecked = false
                findViewById<CheckBox>(R.id.rb_1).isClickable = true
                findViewById<CheckBox>(R.id.rb_2).isChecked = true
                findViewById<CheckBox>(R.id.rb_2).isClickable = false
                findViewById<ViewPager>(R.id.myorder_viewpager2).visibility = View.VISIBLE
                findViewById<TabLayout>(R.id.myorder_tb2).visibility = View.VISIBLE
                findViewById<ViewPager>(R.id.myorder_viewpager).visibility = View.GONE
                findViewById<TabLayout>(R.id.myorder_tb).visibility = View.GONE
            }
        }
    }

    override fun loadData() {
        findViewById<ImageView>(R.id.myorder_back).setOnClickListener { finish() }

    }

    private fun initFragment() {
        val fragments = ArrayList<Fragment>()
        fragments.add(OrderItemAllFragment.newInstance())
        fragments.add(OrderItemValidFragment.newInstance())
        fragments.add(OrderItemUnAvlidFragment.newInstance())
        // Both pagers use the same supportFragmentManager, each through its own FragmentAdapter.
        findViewById<ViewPager>(R.id.myorder_viewpager).adapter = FragmentAdapter(supportFragmentManager, fragments, list)
        findViewById<TabLayout>(R.id.myorder_tb).setupWithViewPager(findViewById<ViewPager>(R.id.myorder_viewpager))

    }

    private fun initFragment2() {
        val fragments2 = ArrayList<Fragment>()
        // Two separate OrderItemFragment instances are created by the same factory call, and only
        // their titles in list2 tell them apart.
        fragments2.add(OrderItemFragment.newInstance())
        fragments2.add(OrderItemFragment.newInstance())
        findViewById<ViewPager>(R.id.myorder_viewpager2).adapter = FragmentAdapter(supportFragmentManager, fragments2, list2)
        findViewById<TabLayout>(R.id.myorder_tb2).setupWithViewPager(findViewById<ViewPager>(R.id.myorder_viewpager2))

    }

}
