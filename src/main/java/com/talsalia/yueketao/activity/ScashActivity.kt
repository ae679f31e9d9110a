/*
 * Withdrawal screen: shows the withdrawable balance, the account holder's name and the Alipay
 * account, and sends withdrawal requests. initView starts getAlipayInfo first and then fills the
 * views from the values cached in AppSettings; when the reply arrives, it overwrites the name and
 * account, saves the settings and refreshes the views. loadData wires the buttons: commit sends
 * only positive amounts to scash; bind opens AlipayBindActivity with request code 100, and
 * returning from it fetches the info again; record opens the withdrawal history. Every request
 * authenticates with the token kept in AppSettings.
 */
package com.talsalia.yueketao.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityScashBinding
import com.talsalia.yueketao.entity.BindAliInfoResponse
import com.talsalia.yueketao.entity.ShopResultResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.SPUtils
import com.talsalia.yueketao.ui.OnCloseListener
import com.talsalia.yueketao.ui.dialog.DialogTips

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScashActivity : BaseActivity<ActivityScashBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_scash
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only enqueued here; the lines below show cached values until the reply replaces them.
        getAlipayInfo()
        findViewById<TextView>(R.id.scash_all).text = "可提现余额：" + AppSettings.inst().shop_scash
        findViewById<TextView>(R.id.scash_name).text = AppSettings.inst().name
        // The account is shown through BUtil.getEalipay rather than as the raw stored string.
        findViewById<TextView>(R.id.scash_ali).text = BUtil.getEalipay(AppSettings.inst().alipay)
    }

    override fun loadData() {

        findViewById<ImageView>(R.id.scash_back).setOnClickListener { finish() }

        findViewById<TextView>(R.id.scash_commit).setOnClickListener {
            // Amount is parsed by BUtil.getInt; anything not above zero is ignored with no
            // message.
            val money = BUtil.getInt(findViewById<EditText>(R.id.scash_money).text.toString())
            if (money > 0) {
                // Sent as the integer's string, e.g. input "50" is sent as "50".
                scash(money.toString())
            }
        }

        findViewById<TextView>(R.id.scash_bind).setOnClickListener { startActivityForResult(Intent(mContext, AlipayBindActivity::class.java), 100) }

        findViewById<TextView>(R.id.scash_cord).setOnClickListener { startActivity(Intent(mContext, ScashRecordActivity::class.java)) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so even a cancelled bind screen triggers a fresh fetch.
        if (requestCode == 100) {
            getAlipayInfo()
        }
    }

    private fun scash(money: String) {
        val call = ApiManager.instance.shopService!!.getScash(AppSettings.inst().token, money)
        call.enqueue(object : Callback<ShopResultResponse> {
            override fun onResponse(call: Call<ShopResultResponse>, response: Response<ShopResultResponse>) {
                if (response.body() != null) {
                    // Only the server's tips text is shown; the balance label is not updated here.
                    if (!BUtil.isNull(response.body()!!.tips)) {
                        DialogTips(this@ScashActivity, response.body()!!.tips, object : OnCloseListener {
                            override fun onClick(dialog: Dialog?, confirm: Boolean) {
                            }
                        }).show()
                    }
                }
            }

            // Network failures are silent on this screen, unlike RetakePwdActivity's toasts.
            override fun onFailure(call: Call<ShopResultResponse>, t: Throwable) {
            }
        })
    }

    private fun getAlipayInfo() {
        val call = ApiManager.instance.shopService!!.getAlipay(AppSettings.inst().token)
        call.enqueue(object : Callback<BindAliInfoResponse> {
            override fun onResponse(call: Call<BindAliInfoResponse>, response: Response<BindAliInfoResponse>) {
                if (response.body() != null) {
                    if (response.body()!!.code == 1) {
                        // Each field is replaced only when the server sends a non-empty value, so
                        // an empty one keeps the cached value; the settings are saved after each
                        // change.
                        if (!BUtil.isNull(response.body()!!.info.real_name)) {
                            AppSettings.inst().name = response.body()!!.info.real_name
                            SPUtils.put(mContext, AppSettings.inst().saveinfo, Gson().toJson(AppSettings.inst()))
                        }
                        if (!BUtil.isNull(response.body()!!.info.alipay)) {
                            AppSettings.inst().alipay = response.body()!!.info.alipay
                            SPUtils.put(mContext, AppSettings.inst().saveinfo, Gson().toJson(AppSettings.inst()))
                        }
                        // Runs on every code 1 reply, even when neither field changed.
                        findViewById<TextView>(R.id.scash_name).text = AppSettings.inst().name
                        findViewById<TextView>(R.id.scash_ali).text = BUtil.getEalipay(AppSettings.inst().alipay)
                    }
                }
            }

            override fun onFailure(call: Call<BindAliInfoResponse>, t: Throwable) {
            }
        })
    }

}
