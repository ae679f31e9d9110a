/*
 * Lets the user send written feedback: loadData wires the back and commit buttons, and commit
 * checks the text and posts it asynchronously.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle

import com.talsalia.yueketao.AppConstants
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityFeedbackBinding
import com.talsalia.yueketao.entity.FeedBackResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.MD5
import kotlinx.android.synthetic.main.activity_feedback.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    override fun getLayoutId() = R.layout.activity_feedback

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun loadData() {
        feedback_back.setOnClickListener {
            finish()
        }

        feedback_commit.setOnClickListener {
            commit()
        }
    }

    /**
     * Rejects empty content with a toast before any request is made. Otherwise it signs the
     * request with the MD5 of phone, sign_key and agent_id joined in that order. It then sends
     * phone, agent id, that hash and the text. Only a reply with code 1 shows the server's msg,
     * any other reply is silent, and a transport failure shows the network error toast.
     */
    fun commit(){
        var contents = feedback_content.text.toString()
        if(BUtil.isNull(contents)){
            showToast(getString(R.string.contents_not_null))
        }else{
            var code = MD5.toMD5(AppSettings.inst().phone + AppConstants.sign_key + AppConstants.agent_id)
            var call = ApiManager.getInstance().apiService!!.getFeedBack(AppSettings.inst().phone, AppConstants.agent_id,
                    code, contents)
            call.enqueue(object : Callback<FeedBackResponse> {
                override fun onResponse(call: Call<FeedBackResponse>, response: Response<FeedBackResponse>) {
                    if (response.body() != null) {
                        // 成功
                        if (response.body()!!.code == 1) {
                            showToast(response.body()!!.msg)
                        }
                    }

                }

                override fun onFailure(call: Call<FeedBackResponse>, t: Throwable) {
                    showToast(getString(R.string.net_error))
                }

            })
        }
    }
}
