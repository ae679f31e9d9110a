/*
 * Runs the main login screen with a transparent status bar, a show/hide password toggle, a
 * protocol link, and links to password recovery and registration. Tapping login checks the phone
 * and password and enqueues a signed login request. On code 1 it records the user in AppSettings,
 * saves it through SPUtils and moves to MainActivity via finishResult. Registration uses request
 * code 100 whether it is opened from the register link or from a code 3 reply. A RESULT_OK result
 * for that code also ends in finishResult.
 */
package com.talsalia.yueketao.activity

import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import com.google.gson.Gson
import com.talsalia.yueketao.AppConstants
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.MainActivity
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityLoginBinding
import com.talsalia.yueketao.entity.LoginResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.MD5
import com.talsalia.yueketao.tools.SPUtils
import com.talsalia.yueketao.tools.StatusBarUtil
import kotlinx.android.synthetic.main.activity_login.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView(savedInstanceState: Bundle?) {
        isshowtop = false
        StatusBarUtil.transparencyBar(this)
        val style = SpannableString(getString(R.string.text_loginnote))
        // Only the last four characters of the note are colored. For a 20-character string, the
        // span covers indices 16 to 20, with the end exclusive.
        style.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_bule)), getString(R.string.text_loginnote).length - 4, getString(R.string.text_loginnote).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        protocol_info.text=style
        login_back.setOnClickListener { finish() }
        login_forget.setOnClickListener { startActivity(Intent(mContext,ForgetActivity::class.java).putExtra("ForgetActivity",login_phone.text.toString())) }
        // Request code 100 matches the check in onActivityResult. The typed phone, possibly empty,
        // is passed under the key "RegisterActivity".
        login_register.setOnClickListener { startActivityForResult(Intent(mContext,RegisterActivity::class.java).putExtra("RegisterActivity",login_phone.text.toString()),100) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finishResult()
        }
    }

    override fun loadData() {
        pwd_control.setOnClickListener {
            // The selected state means the password is currently shown. Tapping while selected
            // masks it and shows the dismiss icon. Tapping while unselected reveals it as plain
            // text and shows the display icon.
            if (pwd_control.isSelected) {
                pwd_control.isSelected = false
                login_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
                pwd_control.setImageResource(R.drawable.password_dismiss)
            } else {
                pwd_control.isSelected = true
                login_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                pwd_control.setImageResource(R.drawable.password_display)
            }
        }
        protocol_info.setOnClickListener {
            // The protocol page is opened in WebTitleActivity, with AppConstants.protocol passed
            // as the "url" extra.
            startActivity(Intent(mContext, WebTitleActivity::class.java).putExtra("url", AppConstants.protocol))
        }
        login_back.setOnClickListener { finish() }
        login.setOnClickListener {
            val phone = login_phone.text.toString()
            val pwd = login_pwd.text.toString()
            // The signature is the MD5 of phone, sign_key and agent_id concatenated. The call is
            // created up front and only enqueued after validation succeeds.
            val code = MD5.toMD5(phone + AppConstants.sign_key + AppConstants.agent_id)
            val call = ApiManager.getInstance().apiService!!.getLogin(phone, pwd, AppConstants.agent_id, code)
            // Validation order is empty phone, invalid phone format, then empty password. Each
            // failure shows a toast and sends nothing.
            if (BUtil.isNull(phone)) {
                showToast(getString(R.string.text_phone_null))
            } else if (!BUtil.isPhone(phone)) {
                showToast(getString(R.string.text_phone_error))
            } else if (BUtil.isNull(pwd)) {
                showToast(getString(R.string.text_pwd_null))
            } else {
                showLoadingDialog()
                call.enqueue(object : Callback<LoginResponse> {
                    override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                        if (response.body() != null) {
                            // Code 1 marks the user as logged in and keeps the phone, password and
                            // server uid in the shared settings instance before leaving.
                            if (response.body()!!.code==1){
                                AppSettings.inst().isLogin=true
                                AppSettings.inst().phone=phone
                                AppSettings.inst().password=pwd
                                AppSettings.inst().uid=response.body()!!.data.uid
                                // The entire AppSettings instance is serialized with Gson and
                                // written under its saveinfo key.
                                SPUtils.put(mContext,AppSettings.inst().saveinfo,Gson().toJson(AppSettings.inst()))
                                finishResult()
                            }
                            // A code 3 reply opens RegisterActivity with the same extra key and
                            // request code as the register link, so both share one result path.
                            if (response.body()!!.code==3){
                                startActivityForResult(Intent(mContext,RegisterActivity::class.java).putExtra("RegisterActivity",login_phone.text.toString()),100)
                            }
                            // This runs for every non-null body, including after finishResult on
                            // success. The server message is shown whatever the code.
                            dismissLoadingDialog()
                            showToast(response.body()!!.msg)
                        } else {
                            dismissLoadingDialog()
                            showToast(getString(R.string.net_error))
                        }
                    }

                    override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                        dismissLoadingDialog()
                        showToast(getString(R.string.net_error))
                    }
                })
            }
        }
    }

    /**
     * Shared by the success branch and onActivityResult. Calling finish keeps this screen out of
     * the back stack behind MainActivity.
     */
    fun finishResult() {
        startActivity(Intent(mContext, MainActivity::class.java))
        finish()
    }
}
