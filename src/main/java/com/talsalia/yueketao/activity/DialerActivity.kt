/*
 * Hosts a two-page ViewPager, dialer first and history second, with two radio buttons acting as
 * tabs. Tapping a button and swiping the pager both run the same swap of checked and clickable
 * states. That keeps the buttons and the current page in step whichever one the user moves. A
 * separate button opens ContactActivity.
 */
package com.talsalia.yueketao.activity

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager

import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityDialerBinding
import com.talsalia.yueketao.fragment.DialerFragment
import com.talsalia.yueketao.fragment.HistoryFragment
import kotlinx.android.synthetic.main.activity_dialer.*

class DialerActivity : BaseActivity<ActivityDialerBinding>() {


    override fun getLayoutId() = R.layout.activity_dialer

    override fun initView(savedInstanceState: Bundle?) {
        //适配器
        val adapter = PagerAdapters(supportFragmentManager)

        //绑定适配器
        dialer_vp.adapter = adapter

    }

    override fun loadData() {
        dialer_back.setOnClickListener {
            finish()
        }

        // The checked tab is also made unclickable, so only a tap on the other tab reaches this
        // branch and the swap never runs twice in a row.
        rb_dialer.setOnClickListener {
            if(rb_contact.isChecked){
                rb_contact.isChecked = false
                rb_contact.isClickable = true
                rb_dialer.isChecked = true
                rb_dialer.isClickable = false

                dialer_vp.setCurrentItem(0, true)
            }
        }

        rb_contact.setOnClickListener {
            if(rb_dialer.isChecked){
                rb_dialer.isChecked = false
                rb_dialer.isClickable = true
                rb_contact.isChecked = true
                rb_contact.isClickable = false

                dialer_vp.setCurrentItem(1, true)
            }
        }

        dialer_contact.setOnClickListener {
            startActivity(Intent(mContext,ContactActivity::class.java))
        }

        // Mirrors swipes back onto the tabs; the isChecked guards make this a no-op when a tab tap
        // already set the state before calling setCurrentItem.
        dialer_vp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    if(rb_contact.isChecked){
                        rb_contact.isChecked = false
                        rb_contact.isClickable = true
                        rb_dialer.isChecked = true
                        rb_dialer.isClickable = false
                    }
                }else{
                    if(rb_dialer.isChecked){
                        rb_dialer.isChecked = false
                        rb_dialer.isClickable = true
                        rb_contact.isChecked = true
                        rb_contact.isClickable = false
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })


    }

    // Builds a fresh DialerFragment for position 0 and a HistoryFragment for any other position;
    // getCount fixes the pager at 2 pages, so only positions 0 and 1 are requested.
    class PagerAdapters(fm: FragmentManager?) : FragmentPagerAdapter(fm) {
        //返回Fragment
        override fun getItem(position: Int): Fragment? {
            return if (position == 0) {
                DialerFragment.newInstance()
            } else HistoryFragment.newInstance()

        }

        //返回总数
        override fun getCount(): Int {
            return 2
        }
    }
}
