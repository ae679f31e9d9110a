/*
 * Shows a fixed layout whose only behaviour is the back button wired in loadData, which closes the
 * activity.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle

import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityCustomerBinding
import kotlinx.android.synthetic.main.activity_customer.*

class CustomerActivity : BaseActivity<ActivityCustomerBinding>() {
    override fun getLayoutId() = R.layout.activity_customer

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun loadData() {
        customer_back.setOnClickListener {
            finish()
        }
    }
}
