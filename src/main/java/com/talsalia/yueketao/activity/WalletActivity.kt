/*
 * Shows the wallet's balance, its validity date and the buycash amount, each read from the
 * AppSettings singleton. initView fills the three labels; loadData makes each tappable row, and
 * its button, open a recharge screen. Both Recharge2Activity targets differ only by the
 * "isbalance" extra.
 */
package com.talsalia.yueketao.activity

import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityWalletBinding

/**
 * Description:钱包详情
 */

class WalletActivity : BaseActivity<ActivityWalletBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_wallet
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The three figures are read once when initView runs and are joined to their string
        // resource labels; nothing in this file refreshes them after a recharge.
        findViewById<TextView>(R.id.wallet_blance_info).text = getString(R.string.blance) + AppSettings.inst().balance
        findViewById<TextView>(R.id.wallet_blance_date).text = getString(R.string.date) + AppSettings.inst().validate
        findViewById<TextView>(R.id.wallet_buycash_info).text = getString(R.string.blance) + AppSettings.inst().buycash
    }

    override fun loadData() {
        findViewById<ImageView>(R.id.wallet_back).setOnClickListener {
            finish()
        }
        // The balance row and its button both open Recharge2Activity with isbalance true; the
        // buycash pair below sends false.
        findViewById<ConstraintLayout>(R.id.wallet_blance).setOnClickListener {
            startActivity(Intent(mContext, Recharge2Activity::class.java).putExtra("isbalance", true))
        }
        findViewById<Button>(R.id.wallet_recharge).setOnClickListener {
            startActivity(Intent(mContext, Recharge2Activity::class.java).putExtra("isbalance", true))
        }
        findViewById<ConstraintLayout>(R.id.wallet_buycash).setOnClickListener {
            startActivity(Intent(mContext, Recharge2Activity::class.java).putExtra("isbalance", false))
        }
        findViewById<Button>(R.id.wallet_recharge2).setOnClickListener {
            startActivity(Intent(mContext, Recharge2Activity::class.java).putExtra("isbalance", false))
        }
        // Online recharge is reachable from the row, its button and wallet_cord, all opening
        // RechargeOnlineActivity with no extras.
        findViewById<ConstraintLayout>(R.id.wallet_online).setOnClickListener {
            startActivity(Intent(mContext, RechargeOnlineActivity::class.java))
        }
        findViewById<Button>(R.id.wallet_recharge3).setOnClickListener {
            startActivity(Intent(mContext, RechargeOnlineActivity::class.java))
        }
        findViewById<TextView>(R.id.wallet_cord).setOnClickListener {
            startActivity(Intent(mContext, RechargeOnlineActivity::class.java))
        }
    }

}
