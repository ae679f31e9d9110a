/*
 * Lets the user either add talk time or buy a coupon with a card number and password, with the
 * mode chosen by the boolean extra isbalance. initView shows only the matching form section and
 * fills in the stored phone. loadData wires the back button and the two submit buttons.
 * rechargeBlance and rechargeBuyCash run the same steps on their own fields: validate, sign, call
 * getRecharge and show the server's message in a dialog. After a successful recharge, confirming
 * that dialog returns RESULT_OK to the caller and closes the screen.
 */
package com.talsalia.yueketao.activity

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View

import com.talsalia.yueketao.AppConstants
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityRecharge2Binding
import com.talsalia.yueketao.entity.RechargeResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.MD5
import com.talsalia.yueketao.ui.OnCloseListener
import com.talsalia.yueketao.ui.dialog.DialogTips
import kotlinx.android.synthetic.main.activity_recharge2.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 充值
 */
class Recharge2Activity : BaseActivity<ActivityRecharge2Binding>() {
    override fun getLayoutId(): Int = R.layout.activity_recharge2

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra defaults to true, so the talk-time form is shown unless the caller
        // passes false.
        val isbalance = intent.getBooleanExtra("isbalance",true)
        if(isbalance){//充值通话时长
            recharge2_title.text = getString(R.string.wallet_recharge_blance)
            recharge2_buycash.visibility = View.GONE
            recharge2_balance.visibility = View.VISIBLE
            // The stored phone is only a starting value; the user can edit it, and the edited text
            // is what gets submitted and signed.
            recharge2_blance_phone.setText(AppSettings.inst().phone)
        }else{//购买优惠券
            recharge2_title.text = getString(R.string.wallet_recharge_buycash)
            recharge2_buycash.visibility = View.VISIBLE
            recharge2_balance.visibility = View.GONE
            recharge2_buycash_phone.setText(AppSettings.inst().phone)
        }

    }

    override fun loadData() {
        recharge2_back.setOnClickListener { finish() }       //返回
        recharge2_blance_commint.setOnClickListener {        //通话时长
            rechargeBlance()
        }
        recharge2_buycash_commint.setOnClickListener {       //优惠券
            rechargeBuyCash()
        }
    }

    /**
     * 充值通话时长
     */
    private fun rechargeBlance(){
        val telnum = recharge2_blance_phone.text.toString()
        val cardnum = recharge2_blance_num.text.toString()
        val cardpwd = recharge2_blance_pwd.text.toString()
        // The checks run in order: empty phone, phone format, empty card number, empty password.
        // The first one that fails shows its toast and stops, so each tap gives at most one
        // message.
        if(BUtil.isNull(telnum)){
            showToast(getString(R.string.text_phone_null))
            return
        }
        if(!BUtil.isPhone(telnum)){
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
        // The digest is built from the phone typed in the field, not the stored one, so it matches
        // the number sent with the request.
        val strMD5 = MD5.toMD5(telnum + AppConstants.sign_key + AppConstants.agent_id)
        val call:Call<RechargeResponse> = ApiManager.instance.apiService!!.getRecharge(telnum,AppConstants.agent_id,strMD5,cardnum,cardpwd)
        call.enqueue(object :Callback<RechargeResponse>{
            override fun onResponse(call: Call<RechargeResponse>, response: Response<RechargeResponse>) {
                response.body()?.let {
                    // Code 1 is success; only then can confirming the dialog set RESULT_OK and
                    // finish, which tells the caller the recharge went through.
                    if(it.code == 1){
                        DialogTips(mContext, it.msg, object : OnCloseListener {
                            override fun onClick(dialog: Dialog?, confirm: Boolean) {
                                if(confirm){
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                            }
                        }).show()
                    }else{
                        // The server's failure message is shown with a listener that does nothing,
                        // so the user stays on the form to correct and retry.
                        DialogTips(mContext, it.msg, object : OnCloseListener {
                            override fun onClick(dialog: Dialog?, confirm: Boolean) {
                            }
                        }).show()
                    }
                }
            }
            // Reached when the request cannot complete; only a generic network toast is shown and
            // the form keeps its input.
            override fun onFailure(call: Call<RechargeResponse>, t: Throwable) {
                showToast(getString(R.string.net_error))
            }

        })
    }

    /**
     * 购买优惠券
     */
    private fun rechargeBuyCash() {
        // Reads the coupon section's fields; from here the flow matches rechargeBlance step for
        // step.
        val telnum = recharge2_buycash_phone.text.toString()
        val cardnum = recharge2_buycash_num.text.toString()
        val cardpwd = recharge2_buycash_pwd.text.toString()
        // Same validation order as the talk-time form: empty phone, phone format, card number,
        // password.
        if(BUtil.isNull(telnum)){
            showToast(getString(R.string.text_phone_null))
            return
        }
        if(!BUtil.isPhone(telnum)){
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
        // The coupon purchase sends the same signature and goes to the same getRecharge endpoint
        // as talk time; only the fields it reads differ.
        val strMD5 = MD5.toMD5(telnum + AppConstants.sign_key + AppConstants.agent_id)
        val call:Call<RechargeResponse> = ApiManager.instance.apiService!!.getRecharge(telnum,AppConstants.agent_id,strMD5,cardnum,cardpwd)
        call.enqueue(object :Callback<RechargeResponse>{
            override fun onResponse(call: Call<RechargeResponse>, response: Response<RechargeResponse>) {
                response.body()?.let {
                    // As with talk time, only code 1 lets the confirm button return RESULT_OK and
                    // close the screen.
                    if(it.code == 1){
                        DialogTips(mContext, it.msg, object : OnCloseListener {
                            override fun onClick(dialog: Dialog?, confirm: Boolean) {
                                if(confirm){
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                            }
                        }).show()
                    }else{
                        // On failure the dialog only shows the server's text; closing it leaves
                        // the form as it was.
                        DialogTips(mContext, it.msg, object : OnCloseListener {
                            override fun onClick(dialog: Dialog?, confirm: Boolean) {
                            }
                        }).show()
                    }
                }
            }
            // A network failure gives the same toast as on the talk-time form.
            override fun onFailure(call: Call<RechargeResponse>, t: Throwable) {
                showToast(getString(R.string.net_error))
            }

        })
    }
}
