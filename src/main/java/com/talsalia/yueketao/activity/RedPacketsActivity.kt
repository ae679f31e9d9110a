/*
 * Shows a screen with a back button and a copy action; the copy action passes a fixed string to
 * BUtil.copy and shows an instruction toast only when that call returns true, while initView does
 * nothing.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityRedpacketsBinding
import com.talsalia.yueketao.tools.BUtil

class RedPacketsActivity : BaseActivity<ActivityRedpacketsBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_redpackets
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun loadData() {

        findViewById<ImageView>(R.id.redpackets_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.redpackets_copy).setOnClickListener {
            // A false return from copy gives the user no feedback.
            if(BUtil.copy(this@RedPacketsActivity, "7684678")){
                showToast("复制成功，请打开支付宝搜索")
            }
        }
    }

}
