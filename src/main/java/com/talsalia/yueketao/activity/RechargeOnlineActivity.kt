/*
 * Loads the purchasable packages from the server into a two-column grid, lets the user pick one,
 * and on the recharge button registers an order with the server before starting an Alipay or a
 * WeChat payment. The chosen package is kept in pos, an index into mlist, which both the
 * item-click listener and the button handler read. Alipay pays on a plain worker thread and
 * returns its result through mHandler as message 1, which is handled on the main thread. WeChat
 * fetches a prepay result in GetPrepayIdTask and then sends the pay request from onPostExecute.
 */
package com.talsalia.yueketao.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import com.alipay.sdk.app.PayTask
import com.talsalia.yueketao.AppConstants
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.PackagesAdapter
import com.talsalia.yueketao.alipay.AlipayConstants
import com.talsalia.yueketao.alipay.AlipayMain
import com.talsalia.yueketao.alipay.PayResult
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityRechargeOnlineBinding
import com.talsalia.yueketao.entity.AlipayOrderResponse
import com.talsalia.yueketao.entity.PackagesResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.listener.OnItemClick
import com.talsalia.yueketao.tools.MD5
import com.talsalia.yueketao.wxapi.Util
import com.talsalia.yueketao.wxapi.WechatConstants
import com.talsalia.yueketao.wxapi.WxPayMain
import com.tencent.mm.sdk.openapi.WXAPIFactory

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RechargeOnlineActivity : BaseActivity<ActivityRechargeOnlineBinding>() {

    var adapter: PackagesAdapter? = null
    /**
     * The adapter is built around this same list instance, so updates must change its contents in
     * place rather than replace it.
     */
    var mlist = arrayListOf<PackagesResponse.DataBean>()
    /**
     * -1 means no package has been chosen yet, and the recharge button refuses to pay while it
     * stays -1.
     */
    var pos: Int = -1

    val SERVER_PAY_SUCCESS = 101
    val SERVER_PAY_FAIL = 102

    /**
     * Built with the no-argument Handler constructor on the thread that creates the activity, so
     * handleMessage runs there and the Alipay worker thread can hand its result back for UI work.
     */
    private var mHandler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            if (msg!!.what == SERVER_PAY_SUCCESS) {
                showToast("支付成功")
            } else if (msg.what == SERVER_PAY_FAIL) {
                showToast("支付失败，请联系商家")
            } else if (msg.what == 2) {
                showToast("检查结果为：" + msg.obj)
            } else if (msg.what == 1) {
                // PayResult parses the raw Alipay result string: "9000" closes the screen with
                // RESULT_OK, "8000" reports the result as still being confirmed, and any other
                // status shows a failure toast.
                val payResult = PayResult(msg.obj.toString())
                payResult.getResult()
                val resultStatus = payResult.getResultStatus()
                if (TextUtils.equals(resultStatus, "9000")) {
                    // "9000"代表支付成功
                    setResult(Activity.RESULT_OK)
                    finish()
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    showToast("支付结果确认中")
                } else {
                    showToast("支付失败")
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recharge_online
    }

    override fun initView(savedInstanceState: Bundle?) {
        queryPackages()
        // Two vertical columns of package cards.
        findViewById<RecyclerView>(R.id.rl_packages).layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter = PackagesAdapter(mlist)
        findViewById<RecyclerView>(R.id.rl_packages).adapter = adapter
        // Prefills the phone field with the phone number stored in AppSettings.
        findViewById<EditText>(R.id.recharge_online_phone).setText(AppSettings.inst().phone)
    }

    override fun loadData() {
        findViewById<ImageView>(R.id.reonline_back).setOnClickListener { finish() }
        // adapter!! requires initView to have created the adapter before this runs.
        adapter!!.setOnItemClickListener(object : OnItemClick {
            override fun onItemClick(view: View, position: Int) {
                pos = position
                findViewById<TextView>(R.id.recharge_price).setText(mlist.get(position).price + "元")
            }
        })
        findViewById<Button>(R.id.recharge_btn).setOnClickListener {
            if (pos == -1) {
                showToast("请选择购买套餐")
            } else {
                // Each checked method starts its own order, with paytype "1" for Alipay and "2"
                // for WeChat; if neither is checked, nothing happens.
                if (findViewById<RadioButton>(R.id.rb_alipay).isChecked()) {
                    getPayOrder(orderid(), mlist[pos].id, "1", mlist[pos].describe, mlist[pos].price)
                }
                if (findViewById<RadioButton>(R.id.rb_wechat).isChecked()) {
                    getPayOrder(orderid(), mlist[pos].id, "2", mlist[pos].describe, mlist[pos].price)
                }
            }
        }
    }

    /**
     * 生成订单号
     */
    private fun orderid(): String {
        // Builds "D" + a 14-digit yyyyMMddHHmmss timestamp + five random digits, which gives a
        // 20-character order number.
        val format3 = SimpleDateFormat("yyyyMMddHHmmss")
        val d = format3.format(Date())
        var i: String
        try {
            // substring(2, 7) skips the leading "0." and keeps the next five digits, so 0.4821937
            // becomes "48219".
            i = Math.random().toString().substring(2, 7)
        } catch (e: Exception) {
            i = Math.random().toString().substring(2, 7)
        }
        return "D" + d + i
    }

    /**
     * goodsid 商品id，packages接口获取
     * order_no 订单号
     * paytype 支付方式1支付宝2微信
     * price 金额
     */
    private fun getPayOrder(order_no: String, goodsid: String, paytype: String, describe: String, price: String) {
        // Signature sent with the request: MD5 of phone, sign_key and agent_id, the same value
        // that queryPackages computes.
        val code = MD5.toMD5(AppSettings.inst().phone + AppConstants.sign_key + AppConstants.agent_id)
        val call = ApiManager.instance.apiService!!.getAlipayOrder(AppSettings.inst().phone, AppConstants.agent_id, goodsid, order_no, paytype, code)
        call.enqueue(object : Callback<AlipayOrderResponse> {
            override fun onResponse(call: Call<AlipayOrderResponse>, response: Response<AlipayOrderResponse>) {
                // Payment starts only when the body is present and code is 1; a null body or any
                // other code ends here without a message.
                if (response.body() != null) {
                    if (response.body()!!.code == 1) {
                        // Any paytype other than "1" goes to WeChat, and each branch passes its
                        // own fixed callback address.
                        if (paytype == "1") {
                            alipay(order_no, "http://pay.example/alipayback.php", describe, price)
                        } else {
                            wxPay(order_no, "http://pay.example/wxback.php", describe, price)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<AlipayOrderResponse>, t: Throwable) {
                showToast(getString(R.string.net_error))
            }
        })
    }

    private fun wxPay(orderid: String, callback: String, describe: String, price: String) {
        //判断参数是否存在
        if ( WechatConstants.APP_ID.length > 5) {
            val getPrepayId = GetPrepayIdTask(this)
            // The order of the list must match the get(0..3) reads in doInBackground: description,
            // amount, order number, callback.
            var list = arrayListOf<String>()
            list.add(describe)
            // Converts yuan to fen, so "12.5" becomes 1250 and is sent as "1250".
            list.add((price.toFloat() * 100).toInt().toString())
            list.add(orderid)
            list.add(callback)
            getPrepayId.execute(list)
        } else {
            Toast.makeText(applicationContext, "暂无支付参数，请稍候再试", Toast.LENGTH_SHORT).show()
        }
    }

    @SuppressLint("StaticFieldLeak")
    class GetPrepayIdTask(activity: RechargeOnlineActivity) : AsyncTask<List<String>, Void, Map<String, String>>() {
        private var dialog: ProgressDialog? = null
        private val activity: RechargeOnlineActivity = activity
        private val wxPayMain: WxPayMain

        init {
            // The WeChat API object is created with a null app id.
            val msgApi = WXAPIFactory.createWXAPI(activity, null)
            wxPayMain = WxPayMain(msgApi)
        }

        override fun onPreExecute() {
            dialog = ProgressDialog.show(activity, "提示", "正在支付")
        }

        override fun onPostExecute(result: Map<String, String>?) {
            wxPayMain.setResultunifiedorder(result)
            wxPayMain.genPayReq()
            // The dialog is closed 2.5 seconds later through the activity's handler, while the pay
            // request is sent right away on the next line.
            activity.mHandler.postDelayed({
                if (dialog != null) {
                    dialog!!.dismiss()
                }

            }, 2500)
            wxPayMain.sendPayReq()
        }

        override fun doInBackground(vararg params: List<String>): Map<String, String> {
            //加载微信支付
            var content: String
            var map: Map<String, String>
            try {
                // String.format with no arguments returns the address unchanged.
                val url = String.format("https://api.mch.weixin.qq.com/pay/unifiedorder")
                val entity = wxPayMain.genProductArgs(params[0].get(0), params[0].get(1), params[0].get(2), params[0].get(3))

                val buf = Util.httpPost(url, entity)

                content = buf.toString()

                map = wxPayMain.decodeXml(content)
            } catch (e: Exception) {
                // Any exception gives an empty map, so onPostExecute still runs and passes that
                // empty map to WxPayMain.
                map = HashMap()
            }

            return map
        }
    }

    /**
     * 支付宝支付
     */
    private fun alipay(orderid: String, callback: String, describe: String, price: String) {
        // If PARTNER, RSA_PRIVATE or SELLER is empty, a dialog is shown whose OK button closes the
        // activity, and no payment is made.
        if (TextUtils.isEmpty(AlipayConstants.PARTNER) ||
                TextUtils.isEmpty(AlipayConstants.RSA_PRIVATE) ||
                TextUtils.isEmpty(AlipayConstants.SELLER)) {
            AlertDialog.Builder(this)
                    .setTitle("警告")
                    .setMessage("支付参数不全，请联系商家")
                    .setPositiveButton("确定",
                            DialogInterface.OnClickListener { dialoginterface, i ->
                                finish()
                            }).show()
            return
        }
        val alipayMain = AlipayMain()
        // describe is passed as both of the first two order arguments.
        val orderInfo = alipayMain.getOrderInfo(describe, describe, price, orderid, callback)
        var sign = alipayMain.sign(orderInfo)
        try {
            // 仅需对sign 做URL编码
            sign = URLEncoder.encode(sign, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            // If either catch runs, sign keeps the unencoded signature and payInfo is still built
            // from it.
            e.printStackTrace()
        } catch (e: Exception) {
            Toast.makeText(applicationContext, "支付失败，请稍候再试", Toast.LENGTH_SHORT).show()
        }

        /**
         * 完整的订单信息
         */
        val payInfo = orderInfo + "&sign=\"" + sign + "\"&" + alipayMain.getSignType()

        // pay is called off the main thread, and its result string goes to mHandler as what = 1
        // for parsing.
        val payRunnable = Runnable {
            // 构造PayTask 对象
            val alipay = PayTask(this@RechargeOnlineActivity)
            // 调用支付接口，获取支付结果
            val result = alipay.pay(payInfo)

            val msg = mHandler.obtainMessage()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 在子线程中发起支付
        val payThread = Thread(payRunnable)
        payThread.start()
    }


    /**
     * Uses the same MD5 signature as getPayOrder, then fills the grid from the reply.
     */
    private fun queryPackages() {
        val code = MD5.toMD5(AppSettings.inst().phone + AppConstants.sign_key + AppConstants.agent_id)
        val call = ApiManager.instance.apiService!!.getPackages(AppSettings.inst().phone, AppConstants.agent_id, code)
        call.enqueue(object : Callback<PackagesResponse> {
            override fun onResponse(call: Call<PackagesResponse>, response: Response<PackagesResponse>) {
                if (response.body() != null) {
                    if (response.body()!!.code == 1) {
                        // Clears and refills the shared list instead of reassigning it, because
                        // the adapter holds this instance.
                        mlist.clear()
                        mlist.addAll(response.body()!!.data)
                        adapter!!.notifyDataSetChanged()
                    }
                }
            }

            // On failure, the list keeps whatever it held before, and only a network-error toast
            // is shown.
            override fun onFailure(call: Call<PackagesResponse>, t: Throwable) {
                showToast(getString(R.string.net_error))
            }
        })
    }


}
