/*
 * Shows the stored profit history and account balance in the header, with a two-page pager below.
 * Page 0 is FenxiaoFragment and page 1 is AgentFragment. Two checkboxes and the pager are kept in
 * step both ways: tapping a box moves the pager, and swiping the pager updates the boxes. As on
 * the order screen, the checked box is made unclickable, so exactly one stays selected.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityMyprofitBinding
import com.talsalia.yueketao.fragment.AgentFragment
import com.talsalia.yueketao.fragment.FenxiaoFragment
import com.talsalia.yueketao.tools.StatusBarUtil

class MyProfitActivity : BaseActivity<ActivityMyprofitBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_myprofit
    }

    override fun initView(savedInstanceState: Bundle?) {
        //不显示顶部
        isshowtop = false
        StatusBarUtil.transparencyBar(this)
        val pagerAdapter = PagerAdapters(supportFragmentManager)
        findViewById<ViewPager>(R.id.myprofit_vp).adapter = pagerAdapter
        // The stored values are joined to the text as they are, with no number formatting.
        findViewById<TextView>(R.id.profit_history).text = "¥ " + AppSettings.inst().shop_history
        findViewById<TextView>(R.id.profit_scash).text = "账户余额（元）: ¥ " + AppSettings.inst().shop_scash
    }

    override fun loadData() {
        findViewById<ImageView>(R.id.myprofit_back).setOnClickListener {
            finish()
        }
        // Tapping rb_fenxiao while rb_agent is checked swaps the boxes and animates to page 0.
        // When onPageSelected(0) then fires, rb_agent is already unchecked, so that handler does
        // nothing.
        findViewById<CheckBox>(R.id.rb_fenxiao).setOnClickListener {
            if(findViewById<CheckBox>(R.id.rb_agent).isChecked) {
                findViewById<CheckBox>(R.id.rb_agent).isChecked = false
                findViewById<CheckBox>(R.id.rb_agent).isClickable = true
                findViewById<CheckBox>(R.id.rb_fenxiao).isChecked = true
                findViewById<CheckBox>(R.id.rb_fenxiao).isClickable = false
                findViewById<ViewPager>(R.id.myprofit_vp).setCurrentItem(0, true)
            }
        }
        // This mirrors the rb_fenxiao handler, switching the boxes and moving to page 1.
        findViewById<CheckBox>(R.id.rb_agent).setOnClickListener {
            if(findViewById<CheckBox>(R.id.rb_fenxiao).isChecked) {
                findViewById<CheckBox>(R.id.rb_fenxiao).isChecked = false
                findViewById<CheckBox>(R.id.rb_fenxiao).isClickable = true
                findViewById<CheckBox>(R.id.rb_agent).isChecked = true
                findViewById<CheckBox>(R.id.rb_agent).isClickable = false
                findViewById<ViewPager>(R.id.myprofit_vp).setCurrentItem(1, true)
            }
        }
        findViewById<ViewPager>(R.id.myprofit_vp).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            // Swipes also land here. Position 0 selects rb_fenxiao, and any other position (only
            // 1, since getCount is 2) selects rb_agent, using the same check and clickable swap as
            // the tap handlers.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    if (findViewById<CheckBox>(R.id.rb_agent).isChecked) {
                        findViewById<CheckBox>(R.id.rb_agent).isChecked = false
                        findViewById<CheckBox>(R.id.rb_agent).isClickable = true
                        findViewById<CheckBox>(R.id.rb_fenxiao).isChecked = true
                        findViewById<CheckBox>(R.id.rb_fenxiao).isClickable = false
                    }
                } else {
                    if (findViewById<CheckBox>(R.id.rb_fenxiao).isChecked) {
                        findViewById<CheckBox>(R.id.rb_fenxiao).isChecked = false
                        findViewById<CheckBox>(R.id.rb_fenxiao).isClickable = true
                        findViewById<CheckBox>(R.id.rb_agent).isChecked = true
                        findViewById<CheckBox>(R.id.rb_agent).isClickable = false
                    }
                }
            }
        })
    }

    /**
     * FragmentPagerAdapter calls getItem only when it needs to create a page, and each call
     * returns a new fragment instance.
     */
    class PagerAdapters(fm: FragmentManager?) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment? {
            if (position == 0) {
                return FenxiaoFragment.newInstance()
            } else {
                return AgentFragment.newInstance()
            }
        }

        /**
         * This count must match getItem, which maps position 0 to FenxiaoFragment and every other
         * position to AgentFragment.
         */
        override fun getCount(): Int {
            return 2
        }
    }
}
