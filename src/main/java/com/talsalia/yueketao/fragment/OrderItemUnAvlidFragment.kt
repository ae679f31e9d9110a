/*
 * Fetches the user's orders with "3" as the second argument to getMyOrder and lists them in
 * unvalid_list inside a refresh layout. BaseFragment gets the layout id and the setup hooks from
 * the overrides. loadData starts an asynchronous request. The callback turns each returned entry
 * into an OrderBean and hands the list to initRecyclerView. Pull gestures only dismiss their
 * indicators, and an empty result hides the layout.
 */
package com.talsalia.yueketao.fragment

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View

import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.MyOrderAdapter
import com.talsalia.yueketao.base.BaseFragment
import com.talsalia.yueketao.bean.OrderBean
import com.talsalia.yueketao.databinding.FragmentOrderUnvalidBinding
import com.talsalia.yueketao.entity.OrderResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.scrollview.NormalDecoration
import kotlinx.android.synthetic.main.fragment_order_unvalid.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderItemUnAvlidFragment : BaseFragment<FragmentOrderUnvalidBinding>() {
    companion object {

        /**
         * Created without arguments, so initArgs stays empty.
         */
        fun newInstance(): OrderItemUnAvlidFragment {
            val fragment = OrderItemUnAvlidFragment()
            return fragment
        }

    }

    override fun initArgs(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_unvalid
    }

    override fun initView() {
        // Neither listener calls getOrder. Each closes its indicator after 1000 ms, so the rows
        // stay as they were after the last load.
        refreshLayout.setOnLoadMoreListener { refreshLayout -> refreshLayout.finishLoadMore(1000) }

        refreshLayout.setOnRefreshListener { refreshLayout -> refreshLayout.finishRefresh(1000) }
    }

    /**
     * isRefresh is not used. Every call repeats the same request and replaces the adapter when it
     * succeeds.
     */
    override fun loadData(isRefresh: Boolean) {
        getOrder()
    }

    private fun getOrder() {
        val shopService = ApiManager.getInstance().shopService
        // The `!!` throws if ApiManager returns no shop service. Apart from the token from
        // AppSettings, the arguments are constants. Only the "3" separates this request from the
        // one in OrderItemAllFragment.
        val call = shopService!!.getMyOrder(AppSettings.inst().token, "3", "0", "20")
        call.enqueue(object : Callback<OrderResponse> {
            override fun onResponse(call: Call<OrderResponse>, response: Response<OrderResponse>) {
                // The callback may run after the view is destroyed. The synthetic refreshLayout
                // and unvalid_list accessors would then find no view, so the response is ignored.
                view ?: return
                // A null body, a code other than 1, or null data leave the current screen as it
                // is.
                if (response.body() != null) {
                    if (response.body()!!.code == 1) {
                        if (response.body()!!.data != null) {
                            // Entries are copied one by one into new beans. payprice and
                            // shangpindanjia are converted with toString before being stored.
                            val list: ArrayList<OrderBean> = ArrayList()
                            for (i in 0 until response.body()!!.data.list.size) {
                                val orderBean = OrderBean()
                                orderBean.created = response.body()!!.data.list.get(i).created
                                orderBean.fenchengbi = response.body()!!.data.list.get(i).fenchengbi
                                orderBean.goods_title = response.body()!!.data.list.get(i).goods_title
                                orderBean.order_no = response.body()!!.data.list.get(i).order_no
                                orderBean.order_status = response.body()!!.data.list.get(i).order_status
                                orderBean.order_type = response.body()!!.data.list.get(i).order_type
                                orderBean.payprice = response.body()!!.data.list.get(i).payprice.toString()
                                orderBean.shangpindanjia = response.body()!!.data.list.get(i).shangpindanjia.toString()
                                orderBean.suoshudianpu = response.body()!!.data.list.get(i).suoshudianpu
                                orderBean.xiaoguoyugu = response.body()!!.data.list.get(i).xiaoguoyugu
                                orderBean.zhangguiwangwang = response.body()!!.data.list.get(i).zhangguiwangwang
                                list.add(orderBean)
                            }
                            initRecyclerView(list)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<OrderResponse>, t: Throwable) {
                // Failures are only logged, so the visibility set by an earlier load stays.
                Log.e("jeter", t.message ?: "")
            }
        })
    }

    /**
     * Each non-empty result shows the refresh layout. It then gives unvalid_list a new
     * LinearLayoutManager, a NormalDecoration built from text_gray and 2, and a fresh
     * MyOrderAdapter over the list.
     */
    private fun initRecyclerView(mList: ArrayList<OrderBean>) {
        if (mList.size > 0) {
            refreshLayout.visibility = View.VISIBLE
            unvalid_list.layoutManager = LinearLayoutManager(activity)
            unvalid_list.addItemDecoration(NormalDecoration(ContextCompat.getColor(mContext, R.color.text_gray), 2))
            val mAdapter = MyOrderAdapter(mContext, mList)
            unvalid_list.adapter = mAdapter
        }else{
            // Zero orders hide the refresh layout entirely, together with its pull gestures.
            refreshLayout.visibility = View.GONE
        }
    }

}
