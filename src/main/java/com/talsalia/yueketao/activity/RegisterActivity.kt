/*
 * Drives a two-stage phone registration screen. The verification-code button checks the number and
 * generates a code on the device with BUtil.getVCodeStr. It stores that code in SPUtils under a
 * key built from "VCODE" and the phone number, starts a 120-second button countdown and asks the
 * server to send the code. The next button compares the typed code with that stored entry, then
 * swaps the first input panel for the password panel. The register button repeats the phone and
 * code checks, validates the passwords, sends the invite value and, on a success code, saves the
 * login state and closes with RESULT_OK.
 */
package com.talsalia.yueketao.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.talsalia.yueketao.AppConstants
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityRegisterBinding
import com.talsalia.yueketao.entity.RegisterResponse
import com.talsalia.yueketao.entity.VCodeResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.DigitalFor32
import com.talsalia.yueketao.tools.MD5
import com.talsalia.yueketao.tools.SPUtils
import kotlinx.android.synthetic.main.activity_register.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The layout id comes from getLayoutId; initView runs before loadData wires the click listeners.
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {
    /**
     * Created in initView and started by the code button; the listener dereferences it with !!, so
     * initView must run before that button can be clicked.
     */
    internal var mVarCodeCountDownTimer: VarCodeCountDownTimer? = null

    /**
     * Prefix for SPUtils keys. The full key is this prefix followed by the phone number, so each
     * number keeps only its latest requested code, and a new request overwrites it.
     */
    private val sp_vcode = "VCODE"

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun initView(savedInstanceState: Bundle?) {
        val spannableString = SpannableString(getString(R.string.text_loginnote))
        // Colours only the last four characters of the note: for a note of length 20, the span
        // runs from index 16 to 20, with the end exclusive.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_bule)),
                getString(R.string.text_loginnote).length - 4,
                getString(R.string.text_loginnote).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        register_protocol_info.text = spannableString
        // 120000 ms in total with 1000 ms ticks, so the button counts down about 120 seconds.
        mVarCodeCountDownTimer = VarCodeCountDownTimer(120000L, 1000L)
        // The launching intent must carry extras, or the !! throws; if only the key is missing,
        // the phone field starts empty.
        register_phone.setText(intent.extras!!.getString("RegisterActivity", ""))
        register_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        // The screen opens on the code panel; only a passing check in the next button switches to
        // the password panel.
        register_pwd_info1.setVisibility(View.VISIBLE)
        register_pwd_info2.setVisibility(View.GONE)
    }

    override fun loadData() {
        register_next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                BUtil.hideSoftInput(this@RegisterActivity)
                val mobile = register_phone.text.toString()
                val vcode = register_vrcode.text.toString()
                if (BUtil.isNull(mobile)) {
                    showToast(getString(R.string.text_phone_null))
                    return
                }
                if (!BUtil.isPhone(mobile)) {
                    showToast(getString(R.string.text_phone_error))
                    return
                }
                if (BUtil.isNull(vcode)) {
                    showToast(getString(R.string.text_vcode_null))
                    return
                }
                // SPUtils.get returns the code stored for this exact number, or "" if none was
                // requested. Typing a different number than the one used for the request therefore
                // fails here.
                if (vcode != SPUtils.get(mContext, sp_vcode + mobile, "")) {
                    showToast(getString(R.string.text_vcode_error))
                    return
                }
                register_pwd_info1.setVisibility(View.GONE)
                register_pwd_info2.setVisibility(View.VISIBLE)
            }
        })

        register_vrcode_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val mobile = register_phone.text.toString()
                if (BUtil.isNull(mobile)) {
                    showToast(getString(R.string.text_phone_null))
                    return
                }
                if (!BUtil.isPhone(mobile)) {
                    showToast(getString(R.string.text_phone_error))
                    return
                }
                // Clicks stay off until the timer's onFinish turns them back on, which blocks
                // repeat requests during the countdown.
                register_vrcode_btn.isClickable = false
                mVarCodeCountDownTimer!!.start()
                // The request signature is an MD5 digest of the phone number followed by two app
                // constants; register_btn builds it the same way.
                val code = MD5.toMD5(mobile + AppConstants.sign_key + AppConstants.agent_id)
                // the code is generated here and kept locally to check the user's input later
                val vrcode = BUtil.getVCodeStr()
                // The code is saved before the network call, so the local entry exists even if the
                // request then fails.
                SPUtils.put(mContext, sp_vcode + mobile, vrcode)
                val apiService = ApiManager.getInstance().apiService
                val call = apiService!!.getVCode(mobile, AppConstants.agent_id, code, vrcode, AppConstants.vcode_time)
                call.enqueue(object : Callback<VCodeResponse> {
                    override fun onResponse(call: Call<VCodeResponse>, response: Response<VCodeResponse>) {
                        // When the body is null, no message is shown; only a parsed body's msg
                        // reaches the toast.
                        if (null != response.body()) {
                            val message = response.body()!!.msg
                            showToast(message)
                        }
                    }

                    override fun onFailure(call: Call<VCodeResponse>, t: Throwable) {
                        showToast(getString(R.string.net_error))
                    }
                })
            }
        })

        register_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                BUtil.hideSoftInput(this@RegisterActivity)
                val mobile = register_phone.text.toString()
                val pwd = register_pwd.text.toString()
                val repwd = register_repwd.text.toString()
                val vcode = register_vrcode.text.toString()
                if (BUtil.isNull(mobile)) {
                    showToast(getString(R.string.text_phone_null))
                    return
                }
                if (!BUtil.isPhone(mobile)) {
                    showToast(getString(R.string.text_phone_error))
                    return
                }
                // Repeated here because this handler does not rely on the next button having run
                // first.
                if (vcode != SPUtils.get(mContext, sp_vcode + mobile, "")) {
                    showToast(getString(R.string.text_vcode_error))
                    return
                }
                if (BUtil.isNull(pwd)) {
                    showToast(getString(R.string.text_pwd_null))
                    return
                }
                // BUtil.isPwd decides the allowed password format; the confirmation must then
                // match it exactly.
                if (!BUtil.isPwd(pwd)) {
                    showToast(getString(R.string.text_pwd_error))
                    return
                }
                if (pwd != repwd) {
                    showToast(getString(R.string.text_pwd_not))
                    return
                }
                val code = MD5.toMD5(mobile + AppConstants.sign_key + AppConstants.agent_id)
                // The invite is trimmed. A value that passes the phone check is sent unchanged;
                // any other value, including an empty one, is converted by convertBase32ToDecimal
                // before sending.
                var invite = register_invite.text.toString()
                invite = invite.trim()
                if (!BUtil.isPhone(invite)) {
                    invite = DigitalFor32.convertBase32ToDecimal(invite)
                }
                val apiService = ApiManager.getInstance().apiService
                val call = apiService!!.getRegister(mobile, pwd, AppConstants.agent_id, code, invite)
                call.enqueue(object : Callback<RegisterResponse> {
                    override fun onResponse(call: Call<RegisterResponse>, response: Response<RegisterResponse>) {
                        if (null != response.body()) {
                            // Only code 1 stores the login; for any other code the server's msg is
                            // still shown below.
                            if (response.body()!!.code == 1) {
                                AppSettings.inst().isLogin = true
                                AppSettings.inst().phone = mobile
                                AppSettings.inst().password = pwd
                                AppSettings.inst().uid = response.body()!!.data.uid
                                // Serialises the whole AppSettings singleton to JSON under the key
                                // held in its saveinfo field.
                                SPUtils.put(mContext, AppSettings.inst().saveinfo, Gson().toJson(AppSettings.inst()))
                                finishResult()
                            }
                            // Shown for both success and failure codes, after finishResult has
                            // already been called on success.
                            val message = response.body()!!.msg
                            showToast(message)
                        }
                    }

                    override fun onFailure(call: Call<RegisterResponse>, t: Throwable) {
                        showToast(getString(R.string.net_error))
                    }
                })
            }
        })

        register_protocol_info.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the protocol page in WebTitleActivity, passing AppConstants.protocol as
                // the "url" extra.
                startActivity(Intent(mContext, WebTitleActivity::class.java).putExtra("url", AppConstants.protocol))
            }
        })
    }

    /**
     * Called only after a successful registration, so the calling screen receives RESULT_OK only
     * in that case.
     */
    fun finishResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Declared inner so it can update the activity's code button.
     */
    inner class VarCodeCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction: 119500 ms left shows 119.
            register_vrcode_btn.text = "倒计时(" + millisUntilFinished / 1000 + ")"
        }

        /**
         * Restores the button's label and clickability, so a new code can be requested.
         */
        override fun onFinish() {
            register_vrcode_btn.text = "获取验证码"
            register_vrcode_btn.isClickable = true
        }
    }
}
