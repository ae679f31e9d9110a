/*
 * Lets the user reset the password for the phone number kept in AppSettings. The code button locks
 * itself, starts a 120-second countdown, saves a locally made code under a per-phone preference
 * key and asks the server to send it. The commit button checks the typed code against that saved
 * value and checks the password rules, then calls retakePwd. On success, retakePwd stores the new
 * password, saves all of AppSettings as JSON and calls loginShop, which saves the returned token
 * the same way. When the countdown ends, the timer unlocks the button.
 */
package com.talsalia.yueketao.activity

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.talsalia.yueketao.AppConstants
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityRetakepwdBinding
import com.talsalia.yueketao.entity.RetakeResponse
import com.talsalia.yueketao.entity.ShopResponse
import com.talsalia.yueketao.entity.VCodeResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.MD5
import com.talsalia.yueketao.tools.SPUtils
import com.talsalia.yueketao.ui.OnCloseListener
import com.talsalia.yueketao.ui.dialog.DialogTips

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetakePwdActivity : BaseActivity<ActivityRetakepwdBinding>() {

    /**
     * Created in initView; the code button's handler uses it with !!, so it relies on initView
     * having run first.
     */
    private var mVarCodeCountDownTimer: VarCodeCountDownTimer? = null
    /**
     * Prefix for the preference key; the phone is appended so each number keeps its own code, e.g.
     * phone "123" gives key "VCODE123".
     */
    private val sp_vcode = "VCODE"

    override fun getLayoutId(): Int {
        return R.layout.activity_retakepwd
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 120000 ms in 1000 ms ticks; onTick divides by 1000 with integer division, so the label
        // counts down in whole seconds.
        mVarCodeCountDownTimer = VarCodeCountDownTimer(120000, 1000)
        findViewById<EditText>(R.id.reatake_phone).setText(AppSettings.inst().phone)
    }

    override fun loadData() {

        findViewById<ImageView>(R.id.retake_back).setOnClickListener { finish() }

        findViewById<TextView>(R.id.reatake_vcode_btn).setOnClickListener {
            // Locked before the request so repeated taps cannot start the timer again; only
            // onFinish unlocks it, whatever the request outcome.
            findViewById<TextView>(R.id.reatake_vcode_btn).isClickable = false
            mVarCodeCountDownTimer!!.start()
            val phone = AppSettings.inst().phone
            // Request signature: MD5 of phone, sign key and agent id joined in that order;
            // retakePwd builds the same value.
            val code = MD5.toMD5(phone + AppConstants.sign_key + AppConstants.agent_id)
            // The code is generated locally and kept in preferences for the later comparison
            val vrcode = BUtil.getVCodeStr()
            SPUtils.put(mContext, sp_vcode + phone, vrcode)
            val call = ApiManager.instance.apiService!!.getVCode(phone, AppConstants.agent_id, code, vrcode, AppConstants.vcode_time)
            call.enqueue(object : Callback<VCodeResponse> {
                override fun onResponse(call: Call<VCodeResponse>, response: Response<VCodeResponse>) {
                    // A null body, such as on an HTTP error, shows no message, and the button
                    // stays locked until the countdown ends.
                    if (response.body() != null) {
                        showToast(response.body()!!.msg)
                    }
                }

                override fun onFailure(call: Call<VCodeResponse>, t: Throwable) {
                    showToast(getString(R.string.net_error))
                }
            })
        }

        findViewById<Button>(R.id.retake_commit).setOnClickListener {
            val vcode = findViewById<EditText>(R.id.reatake_vcode).text.toString()
            val pwd = findViewById<EditText>(R.id.reatake_pwd).text.toString()
            // Checks run in order and stop at the first failure: empty code, wrong code, empty
            // password, password rejected by BUtil.isPwd.
            if (BUtil.isNull(vcode)) {
                showToast(getString(R.string.text_vcode_null))
            } else if (!vcode.equals(SPUtils.get(mContext, sp_vcode + AppSettings.inst().phone, ""))) {
                showToast(getString(R.string.text_vcode_error))
            } else if (BUtil.isNull(pwd)) {
                showToast(getString(R.string.text_pwd_null))
            } else if (!BUtil.isPwd(pwd)) {
                showToast(getString(R.string.text_pwd_error))
            } else {
                retakePwd(pwd)
            }
        }
    }

    private fun retakePwd(pwd: String) {
        val code = MD5.toMD5(AppSettings.inst().phone + AppConstants.sign_key + AppConstants.agent_id)
        val call = ApiManager.instance.apiService!!.getRetake(AppSettings.inst().phone, AppConstants.agent_id, code, pwd)
        call.enqueue(object : Callback<RetakeResponse> {
            // Response code is compared as an Int here, while loginShop compares its code with the
            // string "1".
            override fun onResponse(call: Call<RetakeResponse>, response: Response<RetakeResponse>) {
                if (response.body() != null) {
                    if (response.body()!!.code == 1) {
                        // Set before saving and before loginShop, which reads the password back
                        // from AppSettings to log in.
                        AppSettings.inst().password = pwd
                        SPUtils.put(mContext, AppSettings.inst().saveinfo, Gson().toJson(AppSettings.inst()))
                        loginShop()
                    }
                    // The server message is shown whether or not the reset succeeded; closing the
                    // dialog does nothing more.
                    if (!BUtil.isNull(response.body()!!.msg)) {
                        DialogTips(mContext, response.body()!!.msg, object : OnCloseListener {
                            override fun onClick(dialog: Dialog?, confirm: Boolean) {

                            }
                        }).show()
                    }
                }
            }

            override fun onFailure(call: Call<RetakeResponse>, t: Throwable) {
                showToast(getString(R.string.net_error))
            }
        })
    }

    /**
     * Logs in to the shop service with the stored phone and new password; on code "1" it keeps the
     * token that ScashActivity's calls send.
     */
    private fun loginShop() {
        val call = ApiManager.instance.shopService!!.getShopLogin(AppSettings.inst().phone, AppSettings.inst().password)
        call.enqueue(object : Callback<ShopResponse> {
            override fun onResponse(call: Call<ShopResponse>, response: Response<ShopResponse>) {
                if (response.body() != null) {
                    if (response.body()!!.code == "1") {
                        AppSettings.inst().token = response.body()!!.token
                        SPUtils.put(mContext, AppSettings.inst().saveinfo, Gson().toJson(AppSettings.inst()))
                    }
                }
            }

            override fun onFailure(call: Call<ShopResponse>, t: Throwable) {
                showToast(getString(R.string.net_error))
            }
        })
    }

    /**
     * Inner class so its callbacks can reach the activity's views through findViewById.
     */
    inner class VarCodeCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            findViewById<TextView>(R.id.reatake_vcode_btn).text = "倒计时(" + millisUntilFinished / 1000 + ")"
        }

        override fun onFinish() {
            findViewById<TextView>(R.id.reatake_vcode_btn).text = "获取验证码"
            findViewById<TextView>(R.id.reatake_vcode_btn).isClickable = true
        }
    }

}
