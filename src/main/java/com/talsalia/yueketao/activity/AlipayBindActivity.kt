/*
 * Lets the user bind an Alipay account: the fields are prefilled from AppSettings, a verification
 * code is requested for the stored phone, and commit sends the name and account to the shop
 * service. The code is generated on the device, saved in SPUtils under "VCODE" plus the phone, and
 * sent along with the request. Commit compares the typed code with that saved value, not with a
 * server reply. A 120-second countdown drives the code button's label and makes it tappable again.
 * On success the screen returns RESULT_OK and finishes.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.talsalia.yueketao.AppConstants
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityAlipaybindBinding
import com.talsalia.yueketao.entity.BindAliResponse
import com.talsalia.yueketao.entity.VCodeResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.MD5
import com.talsalia.yueketao.tools.SPUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AlipayBindActivity : BaseActivity<ActivityAlipaybindBinding>() {
    /**
     * Assigned in initView; the code button's listener dereferences it with !!, so it must be set
     * before that listener runs.
     */
    var mVarCodeCountDownTimer: VarCodeCountDownTimer? = null
    /**
     * Prefix of the SPUtils key for the last generated code; the phone number is appended so each
     * phone keeps its own code.
     */
    val sp_vcode: String = "VCODE"

    override fun getLayoutId(): Int {
        return R.layout.activity_alipaybind
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 120000 ms in total with a tick every 1000 ms, so the button label counts down once per
        // second for two minutes.
        mVarCodeCountDownTimer = VarCodeCountDownTimer(120000, 1000)
        findViewById<EditText>(R.id.bind_alipay).setText(AppSettings.inst().alipay)
        findViewById<EditText>(R.id.bind_name).setText(AppSettings.inst().name)
        findViewById<TextView>(R.id.alipay_phone).text = BUtil.getPhone(AppSettings.inst().phone)
    }


    override fun loadData() {
        findViewById<ImageView>(R.id.alibind_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }

        })

        findViewById<Button>(R.id.alipaybind_commit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                commit()
            }

        })
        findViewById<TextView>(R.id.bind_vrcode_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Disabled until the countdown ends or the request fails
                findViewById<TextView>(R.id.bind_vrcode_btn).isClickable = false
                mVarCodeCountDownTimer!!.start()
                var sign: String = MD5.toMD5(AppSettings.inst().phone + AppConstants.sign_key + AppConstants.agent_id)
                // The code is made locally and stored before the request is sent, so commit can
                // check against it even if the reply is lost; each new tap overwrites the previous
                // code.
                var vrcode: String = BUtil.getVCodeStr()
                SPUtils.put(mContext, sp_vcode + AppSettings.inst().phone, vrcode)
                var call: Call<VCodeResponse> = ApiManager.getInstance().apiService!!.getVCode(AppSettings.inst().phone, AppConstants.agent_id, sign, vrcode, AppConstants.vcode_time)
                call.enqueue(object : Callback<VCodeResponse> {
                    // Any body's msg is toasted whatever its code, and the button stays disabled
                    // until the timer ends.
                    override fun onResponse(call: Call<VCodeResponse>, response: Response<VCodeResponse>) {
                        if (response.body() != null) {
                            showToast(response.body()!!.msg)
                        }
                    }

                    // A network failure makes the button tappable again right away.
                    override fun onFailure(call: Call<VCodeResponse>, t: Throwable) {
                        findViewById<TextView>(R.id.bind_vrcode_btn).isClickable = true
                        showToast(getString(R.string.net_error))
                    }

                })
            }

        })
    }

    private fun commit() {
        var alipay: String = findViewById<EditText>(R.id.bind_alipay).text.toString().trim()
        var name: String = findViewById<EditText>(R.id.bind_name).text.toString().trim()
        var vcode: String = findViewById<EditText>(R.id.bind_vcode).text.toString().trim()
        // Checks run in order and stop at the first failure: account present, name present, code
        // present, code equal to the saved one, then a login token.
        if (BUtil.isNull(alipay)) {
            showToast(getString(R.string.bind_alipay))
        } else if (BUtil.isNull(name)) {
            showToast(getString(R.string.bind_name))
        } else if (BUtil.isNull(vcode)) {
            showToast(getString(R.string.text_vcode_null))
        } else if (vcode != SPUtils.get(mContext, sp_vcode + AppSettings.inst().phone, "")) {
            showToast(getString(R.string.text_vcode_error))
        } else if (BUtil.isNull(AppSettings.inst().token)) {
            SPUtils.put(mContext, AppSettings.inst().saveinfo, "")
        } else {
            val call: Call<BindAliResponse> = ApiManager.getInstance().shopService!!
                    .updateAlipay(AppSettings.inst().token, name, alipay)
            call.enqueue(object : Callback<BindAliResponse> {
                override fun onResponse(call: Call<BindAliResponse>, response: Response<BindAliResponse>) {
                    if (response.body() != null) {
                        // Only code 1 closes the screen with RESULT_OK; other codes leave it open
                        // with no message.
                        if (response.body()!!.code == 1) {
                            showToast(getString(R.string.bind_success))
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }

                override fun onFailure(call: Call<BindAliResponse>, t: Throwable) {
                    showToast(getString(R.string.net_error))
                }
            })

        }


    }

    inner class VarCodeCountDownTimer(millisInFuture: Long, countDownInterval: Long)
        : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division of the remaining milliseconds gives whole seconds, e.g. 119500 ms
            // shows 119.
            findViewById<TextView>(R.id.bind_vrcode_btn).text = "倒计时(" + millisUntilFinished / 1000 + ")";
        }

        override fun onFinish() {
            // Restores the initial label and lets the user request a new code.
            findViewById<TextView>(R.id.bind_vrcode_btn).text = "获取验证码";
            findViewById<TextView>(R.id.bind_vrcode_btn).isClickable = true;
        }
    }
}
