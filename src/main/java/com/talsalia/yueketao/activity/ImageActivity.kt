/*
 * Pages full-screen through the "imagepath" list, opening at the "position" extra. The delete
 * button hands the path on the current page back to the caller with RESULT_OK and closes.
 */
package com.talsalia.yueketao.activity

import android.app.Activity
import android.os.Bundle

import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.ViewPageAdapter
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityImageBinding
import kotlinx.android.synthetic.main.activity_image.*

class ImageActivity : BaseActivity<ActivityImageBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_image
    }

    override fun initView(savedInstanceState: Bundle?) {
        setIsshowtop(false)
        image_delete.setOnClickListener { view ->
            intent.putExtra("deleteimagepath",intent.getStringArrayListExtra("imagepath").get(image_vp.currentItem))
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    override fun loadData() {
        image_back.setOnClickListener { view ->
            finish()
        }
        image_vp.adapter = ViewPageAdapter(intent.getStringArrayListExtra("imagepath"),this)
        image_vp.setCurrentItem(intent.getIntExtra("position",0),false)
    }
}
