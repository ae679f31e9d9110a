/*
 * Read-only image pager that opens at the "position" extra and shows a one-based "current/total"
 * counter. The counter is updated each time a page is selected.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.support.v4.view.ViewPager

import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.ViewPageAdapter
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityImagesBinding
import kotlinx.android.synthetic.main.activity_images.*

class ImagesActivity : BaseActivity<ActivityImagesBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_images
    }

    override fun initView(savedInstanceState: Bundle?) {
        setIsshowtop(false)
    }

    override fun loadData() {
        image_back.setOnClickListener { view ->
            finish()
        }
        // The same list feeds both the adapter and the counter total, so the two stay in step.
        val list = intent.getStringArrayListExtra("imagepath")
        image_vp.adapter = ViewPageAdapter(list,this)
        val pos = intent.getIntExtra("position", 0)
        image_vp.setCurrentItem(pos,false)
        // Page indexes start at 0, so position 0 of 5 images shows "1/5".
        images_position.text = (pos+1).toString() + "/" + list.size
        image_vp.setOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Runs on every page change, including swipes, and rewrites the counter.
            override fun onPageSelected(position: Int) {
                images_position.text = (position+1).toString() + "/" + list.size
            }

        })
    }
}
