/*
 * Shows the guide layout full-screen: getLayoutId turns off the base top bar before it returns the
 * layout, initView makes the status bar transparent in light mode, and loadData does nothing.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityGuideBinding
import com.talsalia.yueketao.tools.StatusBarUtil

/**
 * 新手引导界面
 */
class GuideActivity : BaseActivity<ActivityGuideBinding>() {

    override fun getLayoutId(): Int {
        setIsshowtop(false)
        return R.layout.activity_guide
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.transparencyBar(this)
        StatusBarUtil.StatusBarLightMode(this)
    }

    override fun loadData() {

    }
}
