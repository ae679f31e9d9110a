/*
 * Places a call through the app's backend rather than the phone dialer. It reads the number and
 * name from the launching intent and shows them. It then strips spaces and dashes from the number
 * and sends a signed getCall request with the user's stored phone and the agent id. The server's
 * message appears in call_info, and the screen closes itself after a delay that is longer on
 * success; the hang-up image closes it at once.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.TextView
import com.talsalia.yueketao.AppConstants
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityCallBinding
import com.talsalia.yueketao.entity.CallResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.MD5
import com.talsalia.yueketao.tools.StatusBarUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallActivity : BaseActivity<ActivityCallBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_call
    }

    override fun initView(savedInstanceState: Bundle?) {
        isshowtop = false
        StatusBarUtil.transparencyBar(this)

        // ContactDetailActivity sets both extras; without a number the activity shows a toast and
        // closes before any request is made.
        val phone = intent.getStringExtra("callphone")
        val name = intent.getStringExtra("callname")
        if (!BUtil.isNull(name)){
            findViewById<TextView>(R.id.call_name).text=name
        }

        if (!BUtil.isNull(phone)) {
            findViewById<TextView>(R.id.call_phone).text=phone
            // For example "12 34-56" is sent as "123456".
            call(phone!!.replace(" ", "").replace("-", ""))
        } else {
            showToast(getString(R.string.call_phone_info))
            finish()
        }
    }

    override fun loadData() {
        findViewById<ImageView>(R.id.call_hangup).setOnClickListener {
            finish()
        }
    }

    fun call(called: String) {
        // The signature is the MD5 of the user's phone, sign_key and agent_id joined in that
        // order, and the same phone and agent_id are sent beside it.
        val code = MD5.toMD5(AppSettings.inst().phone + AppConstants.sign_key + AppConstants.agent_id)
        val call = ApiManager.getInstance().apiService!!.getCall(AppSettings.inst().phone, AppConstants.agent_id, code, called)
        call.enqueue(object : Callback<CallResponse> {
            override fun onResponse(call: Call<CallResponse>, response: Response<CallResponse>) {
                val data = response.body()
                // A response with no body changes nothing, so the screen stays open until hang-up.
                if (data != null) {
                    if (!BUtil.isNull(data.getMsg())) {
                        findViewById<TextView>(R.id.call_info).setText(data.getMsg())
                    }

                    // Code 1 leaves the server's message visible for 8 seconds; any other code
                    // closes the screen after 2.5 seconds.
                    if (data.getCode() == 1) {
                        Handler().postDelayed({
                            finish()
                        }, 8000)
                    } else {
                        Handler().postDelayed({
                            finish()
                        }, 2500)
                    }
                }
            }

            override fun onFailure(call: Call<CallResponse>, t: Throwable) {
                showToast(getString(R.string.net_error))
                Handler().postDelayed({
                    finish()
                }, 2500)
            }

        })
    }
}
