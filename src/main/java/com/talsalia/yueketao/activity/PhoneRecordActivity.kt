/*
 * Shows a paged list of call records fetched from the server, loading further pages as the user
 * scrolls to the bottom. initView sets up the list and a load-more listener that advances page.
 * loadData starts the first request. getCallLogs sends a request signed with an MD5 digest, copies
 * each returned item into PhoneRecordBean and appends it to list. initList then binds or refreshes
 * the adapter, so page and list are the state shared across requests.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager

import com.talsalia.yueketao.AppConstants
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.RecordAdapter
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.bean.PhoneRecordBean
import com.talsalia.yueketao.databinding.ActivityHuadanBinding
import com.talsalia.yueketao.entity.PhoneRecordResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.scrollview.NormalDecoration
import com.talsalia.yueketao.tools.MD5
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import kotlinx.android.synthetic.main.activity_huadan.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *挂机记录
 */
class PhoneRecordActivity : BaseActivity<ActivityHuadanBinding>(){
    /**
     * Created by initList on the first successful response; staying null until then is how
     * initList tells the first load apart from later pages.
     */
    var adapter:RecordAdapter? = null
    /**
     * One-based page number sent with each request; each load-more adds one before fetching, so
     * the second scroll to the bottom asks for page 3.
     */
    var page = 1
    override fun getLayoutId(): Int = R.layout.activity_huadan

    override fun initView(savedInstanceState: Bundle?) {
        phone_record.layoutManager = LinearLayoutManager(mContext)
        phone_record.addItemDecoration(NormalDecoration(ContextCompat.getColor(mContext,R.color.text_gray),2))
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request so that getCallLogs reads the new
                // number.
                page++
                getCallLogs()
                // Ends the loading indicator after 1000 ms, whenever the request itself returns.
                refreshLayout.finishLoadMore(1000)
            }
        })
        // Only loading more is enabled; with refresh off, page never goes back to 1 while the
        // screen is open.
        refreshLayout.setEnableRefresh(false)
    }

    override fun loadData() {
        huadan_back.setOnClickListener { finish() }
        getCallLogs()
    }

    private fun getCallLogs(){
        // The signature is the MD5 of phone, sign key and agent id joined in that order, the same
        // scheme the recharge screen uses.
        val strMD5 = MD5.toMD5(AppSettings.inst().phone + AppConstants.sign_key + AppConstants.agent_id)
        val call:Call<PhoneRecordResponse> = ApiManager.instance.apiService!!.getCallLogs(AppSettings.inst().phone, AppConstants.agent_id, strMD5, page.toString(), "")
        call.enqueue(object :Callback<PhoneRecordResponse>{
            override fun onResponse(call: Call<PhoneRecordResponse>, response: Response<PhoneRecordResponse>) {
                // A null body, or a code other than 1, leaves list and adapter unchanged and shows
                // no message.
                response.body()?.let {
                    if (it.code == 1){
                        val size = it.data.size
                        // Rows are appended rather than replaced, so records accumulate page after
                        // page in the order received; prefixprice is stored as text.
                        for (i in 0 until size) {
                            val cord = PhoneRecordBean()
                            cord.calltype = it.data[i].calltype
                            cord.starttime = it.data[i].starttime
                            cord.endtime = it.data[i].endtime
                            cord.calltime = it.data[i].calltime
                            cord.caller = it.data[i].caller
                            cord.called = it.data[i].called
                            cord.price = it.data[i].price
                            cord.prefixprice = it.data[i].prefixprice.toString()
                            list.add(cord)
                        }
                        initList()
                    }
                }
            }
            override fun onFailure(call: Call<PhoneRecordResponse>, t: Throwable) {
                showToast(getString(R.string.net_error))
            }

        })
    }

    /**
     * Holds every record loaded so far; the adapter gets this same instance, so new rows appear
     * once it is notified.
     */
    var list :MutableList<PhoneRecordBean> = mutableListOf()
    private fun initList() {
        if (adapter == null){
            adapter = RecordAdapter(mContext,list)
            phone_record.adapter = adapter
        }else{
            adapter!!.notifyDataSetChanged()
        }
    }
}
