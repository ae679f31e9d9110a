/*
 * Lets the user edit their nickname and send it to the server. initView prefills the field from
 * AppSettings, and the commit button rejects empty input with a toast. Otherwise uploadNick posts
 * a multipart form; on status 0 it stores the new name locally, returns RESULT_OK and closes the
 * screen.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.talsalia.yueketao.AppConstants
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityNicknameBinding
import com.talsalia.yueketao.entity.UpHeadResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.MD5
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NicknameActivity : BaseActivity<ActivityNicknameBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        if(!BUtil.isNull(AppSettings.inst().nickname)){
            findViewById<EditText>(R.id.nickname).setText(AppSettings.inst().nickname)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_nickname
    }

    override fun loadData() {
        findViewById<ImageView>(R.id.nick_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.nickname_commit).setOnClickListener {
            val nickname = findViewById<EditText>(R.id.nickname).text.toString()
            // BUtil.isNull decides emptiness here, so the same check guards both the prefill and
            // the upload.
            if(!BUtil.isNull(nickname)){
                uploadNick(nickname)
            }else{
                showToast(getString(R.string.setting_nickname_notnull))
            }
        }
    }

    /**
     * The code field is an MD5 of phone, sign_key and agent_id concatenated in that order, so
     * changing the order or any of the values changes the signature the form carries.
     */
    private fun uploadNick(nickname: String){
        val code = MD5.toMD5(AppSettings.inst().phone + AppConstants.sign_key + AppConstants.agent_id)
        //创建RequestBody（请求实体类）
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("action", "FX_UPLOADUSER")
            .addFormDataPart("phone", AppSettings.inst().phone)
            .addFormDataPart("agent_id", AppConstants.agent_id)
            .addFormDataPart("code", code)
            .addFormDataPart("nickname", nickname)
            .build()
        // The request goes through getUpHead, and the form's action field names the operation the
        // server should perform.
        val service = ApiManager.getInstance().apiService
        val call = service!!.getUpHead(body)
        call.enqueue(object : Callback<UpHeadResponse>{
            override fun onResponse(call: Call<UpHeadResponse>, response: Response<UpHeadResponse>) {
                if(response.body()!=null){
                    // Only status 0 counts as success, and AppSettings is updated only after the
                    // server accepts. A null body or any other status gives no feedback and keeps
                    // the screen open.
                    if(response.body()!!.status == 0){
                        showToast(getString(R.string.retake_success))
                        AppSettings.inst().nickname = nickname
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
            override fun onFailure(call: Call<UpHeadResponse>, t: Throwable) {
                showToast(getString(R.string.net_error))
            }

        })
    }
}
