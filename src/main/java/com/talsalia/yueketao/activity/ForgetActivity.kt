/*
 * Lets the user request a verification code for a phone number and then retrieve that account's
 * password. The code button checks the phone, locks itself while a 120-second
 * VarCodeCountDownTimer runs, makes a code on the device, saves it in SPUtils under "VCODE" plus
 * the phone, and sends it in a signed request. The reset button compares the typed code with that
 * saved value before it calls getFindPwd, and on code 1 shows the returned password in a
 * DialogTips. Both requests sign with MD5.toMD5 of phone, sign_key and agent_id, and show a toast
 * when the network fails.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.os.CountDownTimer
import com.talsalia.yueketao.AppConstants
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityForgetBinding
import com.talsalia.yueketao.entity.ForgetResponse
import com.talsalia.yueketao.entity.VCodeResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.MD5
import com.talsalia.yueketao.tools.SPUtils
import com.talsalia.yueketao.ui.dialog.DialogTips
import kotlinx.android.synthetic.main.activity_forget.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 忘记密码页面
 */
class ForgetActivity : BaseActivity<ActivityForgetBinding>() {

    /**
     * Created in initView; the code-button handler force-unwraps it, so it relies on initView
     * having run first.
     */
    private var mVarCodeCountDownTimer: VarCodeCountDownTimer? = null
    //验证码本地存储key（后接所发往的手机号）
    private val sp_vcode = "VCODE"
    override fun getLayoutId(): Int {
        return R.layout.activity_forget
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 120000 ms in total with 1000 ms ticks gives the 120-second countdown shown on the
        // button.
        mVarCodeCountDownTimer = VarCodeCountDownTimer(120000L, 1000L)

        // intent.extras!! throws if the activity is started without extras; the phone is prefilled
        // from the "ForgetActivity" key, with an empty default.
        forget_phone.setText(intent.extras!!.getString("ForgetActivity",""))
    }

    override fun loadData() {

        forget_back.setOnClickListener { finish() }

        //获取验证码
        forget_vrcode_btn.setOnClickListener {
            val phone = forget_phone.text.toString()

            if (BUtil.isNull(phone)) {
                showToast(getString(R.string.text_phone_null))
                return@setOnClickListener
            }
            if (!BUtil.isPhone(phone)) {
                showToast(getString(R.string.text_phone_error))
                return@setOnClickListener
            }

            // Only the timer's onFinish makes the button clickable again, so the button stays
            // locked for the full 120 s even if the request fails.
            forget_vrcode_btn.setClickable(false)
            mVarCodeCountDownTimer!!.start()

            val str = phone + AppConstants.sign_key + AppConstants.agent_id
            val sign = MD5.toMD5(str)
            // The code is made locally and stored per phone, so asking again for the same number
            // overwrites the earlier code.
            val code = BUtil.getVCodeStr()
            SPUtils.put(mContext,sp_vcode + phone,code)

            // The saved code and vcode_time go to the server together with the signed phone.
            val call = ApiManager.getInstance().apiService!!.getVCode(phone, AppConstants.agent_id, sign,code,AppConstants.vcode_time)
            call.enqueue(object : Callback<VCodeResponse> {
                override fun onResponse(call: Call<VCodeResponse>, response: Response<VCodeResponse>) {
                    // A null body, for example on a non-2xx reply, shows nothing to the user.
                    if (response.body() != null) {
                        showToast(response.body()!!.msg)
                    }
                }

                override fun onFailure(call: Call<VCodeResponse>, t: Throwable) {
                    showToast(getString(R.string.net_error))
                }
            })
        }

        //找回密码
        forget_btn.setOnClickListener {
            val phone = forget_phone.text.toString()
            val vcode = forget_vrcode.text.toString()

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

            // The check uses the code saved for this exact phone, so changing the number after
            // requesting a code makes it fail.
            if(!vcode.equals(SPUtils.get(mContext,sp_vcode + phone,""))){
                showToast(getString(R.string.text_vcode_error))
                return@setOnClickListener
            }

            // Same sign formula as the code request, built from the phone alone.
            val str = phone + AppConstants.sign_key + AppConstants.agent_id
            val sign = MD5.toMD5(str)

            val call = ApiManager.getInstance().apiService!!.getFindPwd(phone, AppConstants.agent_id, sign)
            call.enqueue(object : Callback<ForgetResponse> {
                override fun onResponse(call: Call<ForgetResponse>, response: Response<ForgetResponse>) {
                    if (response.body() != null) {
                        if (response.body()!!.code == 1) {
                            // The returned password is appended to text_pwd_info; the dialog
                            // callback is empty, so closing the dialog keeps this page open.
                            val str = getString(R.string.text_pwd_info) + response.body()!!.data.pwd
                            val dialog = DialogTips(
                                    mContext,
                                    str
                            ) { dialog, confirm ->
                            }
                            dialog.show()

                        } else {
                            // On a non-1 code the server msg is shown twice, as a toast and again
                            // in a dialog.
                            showToast(response.body()!!.msg)
                            val dialog = DialogTips(
                                    mContext,
                                    response.body()!!.msg
                            ) { dialog, confirm ->
                            }
                            dialog.show()
                        }
                    }
                }

                override fun onFailure(call: Call<ForgetResponse>, t: Throwable) {
                    showToast(getString(R.string.net_error))
                }
            })
        }
    }

    //返回成功结果并关闭页面
    fun finishResult(){
        // RESULT_OK lets a caller that started this page for a result see that it succeeded.
        setResult(RESULT_OK)
        finish()
    }

    inner class VarCodeCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the seconds, for example 119500 ms shows as 119.
            forget_vrcode_btn.text = "倒计时(" + millisUntilFinished / 1000 + ")"
        }

        override fun onFinish() {
            forget_vrcode_btn.text = "获取验证码"
            // Together with the reset of the label, this returns the button to its idle state
            // after the countdown.
            forget_vrcode_btn.isClickable = true
        }
    }
}
