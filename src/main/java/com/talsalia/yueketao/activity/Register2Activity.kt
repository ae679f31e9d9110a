/*
 * Runs the second registration screen, where the user proves a phone number with an SMS code and
 * creates an account. The get-code button makes a code on the device, stores it in SPUtils under
 * "VCODE" plus the phone, and asks the server to send it. A 120-second countdown keeps that button
 * disabled in the meantime. The next and register buttons both check the typed code against that
 * stored value before calling getRegister. A success code of 1 ends the screen with RESULT_OK.
 */
package com.talsalia.yueketao.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.google.gson.Gson
import com.talsalia.yueketao.AppConstants
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityRegister2Binding
import com.talsalia.yueketao.entity.RegisterResponse
import com.talsalia.yueketao.entity.VCodeResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.DigitalFor32
import com.talsalia.yueketao.tools.MD5
import com.talsalia.yueketao.tools.SPUtils
import com.talsalia.yueketao.tools.StatusBarUtil
import kotlinx.android.synthetic.main.activity_register2.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Views are reached through the synthetic imports for activity_register2.
 */
class Register2Activity : BaseActivity<ActivityRegister2Binding>() {
    /**
     * Created in initView; the get-code click handler's !! relies on initView having run before
     * any click.
     */
    private var mVarCodeCountDownTimer: VarCodeCountDownTimer? = null
    /**
     * Key prefix for the stored code: typing 13800000000 gives the key "VCODE13800000000", so each
     * phone number keeps its own code.
     */
    private val sp_vcode = "VCODE"

    override fun getLayoutId(): Int {
            // Also clears the base class flag isshowtop before handing back the layout.
            isshowtop = false
            return R.layout.activity_register2
        }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBarColor(this, R.color.main_app_color)

        val spannableString = SpannableString(getString(R.string.text_loginnote))
        // Colours only the last four characters of the notice: for a 20-character string the span
        // covers indexes 16 to 20 (end exclusive).
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_bule)), getString(R.string.text_loginnote).length - 4, getString(R.string.text_loginnote).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        register_protocol_info.text = spannableString
        // 120 × 1000 ms total with 1000 ms ticks, so the button counts down from about 120
        // seconds.
        mVarCodeCountDownTimer = VarCodeCountDownTimer(1000 * 120.toLong(), 1000)
        register_back.setOnClickListener { finish() }
        register_pwd_info1.visibility = View.VISIBLE
        register_pwd_info2.visibility = View.GONE
        // Expects the launching intent to carry extras; a "phone" extra, when present, pre-fills
        // the field.
        if (intent.extras!!.getString("phone") != null) {
            register_phone.setText(intent.extras!!.getString("phone"))
        }
    }

    override fun loadData() {
        register_next.setOnClickListener {
            // Spaces are removed before checking, so the lookup key uses the compact number.
            val phone = register_phone.text.toString().replace(" ", "")
            val vcode = register_vrcode.text.toString().replace(" ", "")

            if (BUtil.isNull(phone)) {
                showToast(getString(R.string.text_phone_null))
                return@setOnClickListener
            }
            if (!BUtil.isPhone(phone)) {
                showToast(getString(R.string.text_phone_error))
                return@setOnClickListener
            }
            if (BUtil.isNull(vcode)) {
                showToast(getString(R.string.text_vcode_null))
                return@setOnClickListener
            }
            // Compares against the code saved by the get-code button; with nothing saved, the
            // default "" fails any non-blank entry.
            if (vcode != SPUtils[mContext, sp_vcode + phone, ""]) {
                showToast(getString(R.string.text_vcode_error))
                return@setOnClickListener
            }
            // This path only registers when the previous screen passed a "password" extra; without
            // it the click does nothing after the checks pass.
            if (intent.extras!!.getString("password") != null) {
                showLoadingDialog()
                val pwd = intent.extras!!.getString("password")
                // Request signature: MD5 of phone, sign_key and agent_id joined in that order; the
                // other two requests build it the same way.
                val code = MD5.toMD5(phone + AppConstants.sign_key + AppConstants.agent_id)
                val call = ApiManager.getInstance().apiService!!.getRegister(phone, pwd!!, AppConstants.agent_id, code, "")
                call.enqueue(object : Callback<RegisterResponse> {
                    override fun onResponse(call: Call<RegisterResponse>, response: Response<RegisterResponse>) {
                        dismissLoadingDialog()
                        if (response.body() != null) {
                            // Only code 1 counts as success, and then the login state is filled in
                            // and saved before the screen closes.
                            if (response.body()!!.code == 1) {
                                AppSettings.inst().isLogin = true
                                AppSettings.inst().phone = phone
                                AppSettings.inst().password = pwd
                                AppSettings.inst().uid = response.body()!!.data.uid
                                // The whole AppSettings object is stored as JSON under its
                                // saveinfo key.
                                SPUtils.put(mContext, AppSettings.inst().saveinfo, Gson().toJson(AppSettings.inst()))

                                finishResult()
                            }
                            // The server's message is shown on both success and failure.
                            showToast(response.body()!!.msg)
                        }
                    }

                    override fun onFailure(call: Call<RegisterResponse>, t: Throwable) {
                        dismissLoadingDialog()
                        showToast(getString(R.string.net_error))
                    }
                })

            }
        }
        register_vrcode_btn.setOnClickListener {
            val phone = register_phone.text.toString()
            if (BUtil.isNull(phone)) {
                showToast(getString(R.string.text_phone_null))
                return@setOnClickListener
            }
            if (!BUtil.isPhone(phone)) {
                showToast(getString(R.string.text_phone_error))
                return@setOnClickListener
            }
            // Stays unclickable until the timer's onFinish; a failed request does not re-enable it
            // early.
            register_vrcode_btn.isClickable = false
            mVarCodeCountDownTimer!!.start()
            val code = MD5.toMD5(phone + AppConstants.sign_key + AppConstants.agent_id)
            // The code is made locally and written to SPUtils before the request goes out, so
            // checks use this value whatever the server replies.
            val vrcode = BUtil.getVCodeStr()
            SPUtils.put(mContext, sp_vcode + phone, vrcode)  //保存验证码
            // Sends the generated code and vcode_time so the server delivers this exact code.
            val call = ApiManager.getInstance().apiService!!.getVCode(phone, AppConstants.agent_id, code, vrcode, AppConstants.vcode_time)
            call.enqueue(object : Callback<VCodeResponse> {
                override fun onResponse(call: Call<VCodeResponse>, response: Response<VCodeResponse>) {
                    if (response.body() != null) {
                        showToast(response.body()!!.msg)
                    }
                }

                override fun onFailure(call: Call<VCodeResponse>, t: Throwable) {
                    showToast(getString(R.string.net_error))
                }
            })
        }
        // Full registration from this screen: checks phone, code, password format and the repeat
        // match in that order, stopping at the first failure.
        register_btn.setOnClickListener {
            val phone = register_phone.text.toString()
            val pwd = register_pwd.text.toString()
            val repwd = register_repwd.text.toString()
            val vcode = register_vrcode.text.toString()
            if (BUtil.isNull(phone)) {
                showToast(getString(R.string.text_phone_null))
                return@setOnClickListener
            }
            if (!BUtil.isPhone(phone)) {
                showToast(getString(R.string.text_phone_error))
                return@setOnClickListener
            }
            if (BUtil.isNull(vcode)) {
                showToast(getString(R.string.text_vcode_null))
                return@setOnClickListener
            }
            if (vcode != SPUtils[mContext, sp_vcode + phone, ""]) {
                showToast(getString(R.string.text_vcode_error))
                return@setOnClickListener
            }
            if (BUtil.isNull(pwd)) {
                showToast(getString(R.string.text_pwd_null))
                return@setOnClickListener
            }
            if (!BUtil.isPwd(pwd)) {
                showToast(getString(R.string.text_pwd_error))
                return@setOnClickListener
            }
            if (pwd != repwd) {
                showToast(getString(R.string.text_pwd_not))
                return@setOnClickListener
            }
            val code = MD5.toMD5(phone + AppConstants.sign_key + AppConstants.agent_id)
            val s = register_invite.text.toString()
            // The trimmed invite text is passed through DigitalFor32.convertBase32ToDecimal and
            // the result is sent as the invite argument.
            val invite = DigitalFor32.convertBase32ToDecimal(s.trim())
            val call = ApiManager.getInstance().apiService!!.getRegister(phone, pwd, AppConstants.agent_id, code, invite)
            call.enqueue(object : Callback<RegisterResponse> {
                override fun onResponse(call: Call<RegisterResponse>, response: Response<RegisterResponse>) {
                    if (response.body() != null) {
                        if (response.body()!!.code == 1) {
                            // Unlike the next-button path, this success path saves no login state
                            // before closing.
                            finishResult()
                        }
                        showToast(response.body()!!.msg)
                    }
                }

                override fun onFailure(call: Call<RegisterResponse>, t: Throwable) {
                    showToast(getString(R.string.net_error))
                }
            })
        }
        register_protocol_info.setOnClickListener { startActivity(Intent(mContext, WebTitleActivity::class.java).putExtra("url", AppConstants.protocol)) }
    }

    /**
     * Tells the caller that started this screen for a result that registration succeeded, then
     * closes it.
     */
    fun finishResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Inner class so the callbacks can reach the activity's button.
     */
    inner class VarCodeCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left, cut down by integer division: 119500 ms shows as 119.
            register_vrcode_btn.text = "倒计时(" + millisUntilFinished / 1000 + ")"
        }

        override fun onFinish() {
            // Restores the label and lets the user request a new code.
            register_vrcode_btn.text = "获取验证码"
            register_vrcode_btn.isClickable = true
        }
    }
}
