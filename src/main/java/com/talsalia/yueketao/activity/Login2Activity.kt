/*
 * Runs a phone-and-password login screen with a colored status bar. Tapping login checks the input
 * and sends an asynchronous login request through ApiManager. On code 1 it saves the user in the
 * AppSettings singleton, persists that with SPUtils and opens MainActivity. On code 3 it opens
 * Register2Activity with request code 100, and a RESULT_OK reply for that code also ends in
 * finishResult. The back key sends the user to the home screen instead of closing this activity.
 */
package com.talsalia.yueketao.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.google.gson.Gson
import com.talsalia.yueketao.AppConstants
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.MainActivity
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityLogin2Binding
import com.talsalia.yueketao.entity.LoginResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.MD5
import com.talsalia.yueketao.tools.SPUtils
import com.talsalia.yueketao.tools.StatusBarUtil
import kotlinx.android.synthetic.main.activity_login2.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Login2Activity : BaseActivity<ActivityLogin2Binding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_login2
    }

    override fun initView(savedInstanceState: Bundle?) {
        isshowtop = false
        StatusBarUtil.setStatusBarColor(this, R.color.main_app_color)
        login_back.setOnClickListener { finish() }
        // The current phone text, which may be empty, is handed to ForgetActivity under the extra
        // key "ForgetActivity".
        login_forget.setOnClickListener { startActivity(Intent(mContext,ForgetActivity::class.java).putExtra("ForgetActivity",login_phone.text.toString())) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 is the one used when opening Register2Activity for a code 3 reply, so a
        // successful registration goes straight to the main screen.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finishResult()
        }
    }

    override fun loadData() {
        login.setOnClickListener {
            BUtil.hideSoftInput(this)
            val phone = login_phone.text.toString()
            val pwd = login_pwd.text.toString()
            // The request signature is the MD5 of phone, sign_key and agent_id joined in that
            // order. The call is built before validation but is only enqueued once all three
            // checks pass.
            val code = MD5.toMD5(phone + AppConstants.sign_key + AppConstants.agent_id)
            val call = ApiManager.getInstance().apiService!!.getLogin(phone, pwd, AppConstants.agent_id, code)
            // Checks run in order: empty phone, bad phone format, then empty password. The first
            // failure shows its toast and nothing is sent.
            if (BUtil.isNull(phone)) {
                showToast(getString(R.string.text_phone_null))
            } else if (!BUtil.isPhone(phone)) {
                showToast(getString(R.string.text_phone_error))
            } else if (BUtil.isNull(pwd)) {
                showToast(getString(R.string.text_pwd_null))
            } else {
                // The dialog is dismissed on every path except code 1, where finishResult closes
                // the activity instead.
                showLoadingDialog()
                call.enqueue(object : Callback<LoginResponse> {
                    override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                        if (response.body() != null) {
                            if (response.body()!!.code==1){
                                AppSettings.inst().isLogin=true
                                AppSettings.inst().phone=phone
                                AppSettings.inst().password=pwd
                                AppSettings.inst().uid=response.body()!!.data.uid
                                // The whole singleton is stored as JSON under its saveinfo key, so
                                // the login state and uid are kept.
                                SPUtils.put(mContext, AppSettings.inst().saveinfo,Gson().toJson(AppSettings.inst()))
                                finishResult()
                            }else{
                                dismissLoadingDialog()
                            }
                            // This check is separate from the code 1 check. The phone is read
                            // again from the field, and the password is passed along as typed.
                            if (response.body()!!.code==3){
                                startActivityForResult(Intent(mContext,Register2Activity::class.java).putExtra("phone",login_phone.text.toString()).putExtra("password",pwd),100)
                            }
                            // The server message is shown for every non-null body, including a
                            // successful one.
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
     * Called after a successful login and after a successful registration result. Finishing here
     * keeps the login screen out of the back stack behind MainActivity.
     */
    fun finishResult() {
        startActivity(Intent(mContext,MainActivity::class.java))
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back does not finish this activity. It is left in place behind the launched home screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 点击返回键实现Home键功能
            val home = Intent(Intent.ACTION_MAIN)
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)
            return false
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }
}
