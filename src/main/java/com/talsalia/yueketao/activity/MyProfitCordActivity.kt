/*
 * Shows a static screen from the activity_myprofit_cord layout; its only behaviour is the back
 * image, which finishes the activity once loadData has wired its click listener.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.widget.ImageView
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityMyprofitCordBinding

class MyProfitCordActivity : BaseActivity<ActivityMyprofitCordBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_myprofit_cord
    }

    override fun loadData() {
        findViewById<ImageView>(R.id.profitcord_back).setOnClickListener { finish() }
    }
}
