/*
 * Lets a user top up with a card number and password through one of two forms on this screen, each
 * prefilled with the stored phone number. Each submit button validates its own fields and then
 * sends a recharge request through Retrofit, signed with an MD5 hash. The server's message is
 * shown in a DialogTips dialog. Only a success code that the user confirms sets RESULT_OK and
 * closes the screen, so the calling screen can react. Network failures only show a toast.
 */
package com.talsalia.yueketao.activity

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.talsalia.yueketao.AppConstants
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityRechargeBinding
import com.talsalia.yueketao.entity.RechargeResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.MD5
import com.talsalia.yueketao.tools.StatusBarUtil
import com.talsalia.yueketao.ui.OnCloseListener
import com.talsalia.yueketao.ui.dialog.DialogTips
import kotlinx.android.synthetic.main.activity_recharge.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RechargeActivity : BaseActivity<ActivityRechargeBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_recharge

    override fun initView(savedInstanceState: Bundle?) {
        isshowtop=false
        StatusBarUtil.transparencyBar(this)
        // Both forms start with the saved phone number, so the user usually enters only the card
        // fields. The phone stays editable and is checked again on submit.
        recharge_blance_phone.setText(AppSettings.inst().phone)
        recharge_buycash_phone.setText(AppSettings.inst().phone)


        recharge_back.setOnClickListener { finish() }
    }



    override fun loadData() {
        // Each tap sends its own request, and the two forms run independently.
        recharge_blance_commint.setOnClickListener { rechargeBlance() }
        recharge_buycash_commint.setOnClickListener { rechargeBuyCash() }
    }

    /**
     * 余额充值
     */
    private fun rechargeBlance(){
        // Checks run in this order: phone empty, phone format, card number empty, password empty.
        // The first failure shows its toast and returns, so no request is sent.
        var phone=recharge_blance_phone.text.toString()
        var cardnum=recharge_blance_num.text.toString()
        var cardpwd=recharge_blance_pwd.text.toString()
        if(BUtil.isNull(phone)){
            showToast(getString(R.string.text_phone_null))
            return
        }
        if(!BUtil.isPhone(phone)){
            showToast(getString(R.string.text_phone_error))
            return
        }
        if(BUtil.isNull(cardnum)){
            showToast(getString(R.string.recharge_num_info))
            return
        }
        if(BUtil.isNull(cardpwd)){
            showToast(getString(R.string.recharge_pwd_info))
            return
        }

        // The signature hashes only the phone, sign_key and agent_id joined in that order. The
        // card number and password are not part of it.
        var code=MD5.toMD5(phone + AppConstants.sign_key + AppConstants.agent_id)
        // The !! throws if apiService is null, before any request is queued.
        var call=ApiManager.instance.apiService!!.getRecharge(phone,AppConstants.agent_id,code,cardnum,cardpwd)
        call.enqueue(object : Callback<RechargeResponse>{
            override fun onResponse(call: Call<RechargeResponse>, response: Response<RechargeResponse>) {
                // Only a parsed body leads to a dialog. If the body is null, nothing is shown.
                if(response.body()!=null){
                    // A code of 1 is success. The screen closes with RESULT_OK only when the user
                    // presses confirm; otherwise it stays open.
                    if(response.body()!!.code==1){
                        DialogTips(mContext,response.body()!!.msg,object : OnCloseListener{
                            override fun onClick(dialog: Dialog?, confirm: Boolean) {
                               if(confirm){
                                   setResult(Activity.RESULT_OK)
                                   finish()
                               }
                            }
                        }).show()
                    }else{
                        // Any other code shows the server's message. The empty listener leaves the
                        // form as it is, so the user can correct it and retry.
                        DialogTips(mContext,response.body()!!.msg,object : OnCloseListener{
                            override fun onClick(dialog: Dialog?, confirm: Boolean) {
                            }
                        }).show()
                    }
                }
            }

            // Runs when the request itself fails, such as no connection, and not for
            // server-reported errors.
            override fun onFailure(call: Call<RechargeResponse>, t: Throwable) {
                showToast(getString(R.string.net_error))
            }
        })

    }
    /**
     * cash充值
     */
    private fun rechargeBuyCash(){
        // Same steps as rechargeBlance, but it reads the buycash fields. It calls the same
        // getRecharge endpoint with the same parameters.
        var phone=recharge_buycash_phone.text.toString()
        var cardnum=recharge_buycash_num.text.toString()
        var cardpwd=recharge_buycash_pwd.text.toString()
        if(BUtil.isNull(phone)){
            showToast(getString(R.string.text_phone_null))
            return
        }
        if(!BUtil.isPhone(phone)){
            showToast(getString(R.string.text_phone_error))
            return
        }
        if(BUtil.isNull(cardnum)){
            showToast(getString(R.string.recharge_num_info))
            return
        }
        if(BUtil.isNull(cardpwd)){
            showToast(getString(R.string.recharge_pwd_info))
            return
        }

        // Signed the same way as the balance form, from the phone number of this form.
        var code=MD5.toMD5(phone + AppConstants.sign_key + AppConstants.agent_id)
        var call=ApiManager.instance.apiService!!.getRecharge(phone,AppConstants.agent_id,code,cardnum,cardpwd)
        call.enqueue(object : Callback<RechargeResponse>{
            override fun onResponse(call: Call<RechargeResponse>, response: Response<RechargeResponse>) {
                if(response.body()!=null){
                    // Same success rule: only a confirmed code of 1 returns RESULT_OK and
                    // finishes.
                    if(response.body()!!.code==1){
                        DialogTips(mContext,response.body()!!.msg,object : OnCloseListener{
                            override fun onClick(dialog: Dialog?, confirm: Boolean) {
                                if(confirm){
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                            }
                        }).show()
                    }else{
                        DialogTips(mContext,response.body()!!.msg,object : OnCloseListener{
                            override fun onClick(dialog: Dialog?, confirm: Boolean) {
                            }
                        }).show()
                    }
                }
            }

            override fun onFailure(call: Call<RechargeResponse>, t: Throwable) {
                showToast(getString(R.string.net_error))
            }
        })
    }
}
