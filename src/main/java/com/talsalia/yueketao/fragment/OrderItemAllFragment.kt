/*
 * Fetches the user's orders from the shop service, sending an empty string as the second argument,
 * and shows them as a vertical list inside a refresh layout. The overrides give BaseFragment the
 * layout id and the setup steps. loadData starts an asynchronous request. Its callback copies each
 * returned entry into an OrderBean and passes the finished list to initRecyclerView. Refresh and
 * load-more gestures only dismiss their indicators, and an empty result hides the refresh layout.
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
import com.talsalia.yueketao.databinding.FragmentMyorderItemBinding
import com.talsalia.yueketao.entity.OrderResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.scrollview.NormalDecoration
import kotlinx.android.synthetic.main.fragment_myorder_item.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderItemAllFragment : BaseFragment<FragmentMyorderItemBinding>() {
    companion object {

        /**
         * Takes no arguments, so initArgs has nothing to read.
         */
        fun newInstance(): OrderItemAllFragment {
            val fragment = OrderItemAllFragment()
            return fragment
        }

    }

    override fun initArgs(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_myorder_item
    }

    override fun initView() {
        // Both gestures close their indicator after 1000 ms without calling getOrder, so the list
        // stays as it was after the last load.
        refreshLayout.setOnLoadMoreListener { refreshLayout -> refreshLayout.finishLoadMore(1000) }

        refreshLayout.setOnRefreshListener { refreshLayout -> refreshLayout.finishRefresh(1000) }
    }

    /**
     * isRefresh is not used, so every call sends the same request and rebuilds the adapter from
     * its result.
     */
    override fun loadData(isRefresh: Boolean) {
        getOrder()
    }


    private fun getOrder() {
        val shopService = ApiManager.getInstance().shopService
        // The `!!` throws if ApiManager has no shop service. The token comes from AppSettings, and
        // the other arguments are fixed. The empty second argument is what separates this request
        // from the "3" sent by OrderItemUnAvlidFragment.
        val call = shopService!!.getMyOrder(AppSettings.inst().token, "", "0", "20")
        call.enqueue(object : Callback<OrderResponse> {
            override fun onResponse(call: Call<OrderResponse>, response: Response<OrderResponse>) {
                // The response can arrive after the fragment's view is gone. The synthetic
                // refreshLayout and order_list accessors would then have no view to look in, so
                // the result is dropped.
                view ?: return
                // A null body, a code other than 1, or null data all leave the screen unchanged,
                // with nothing shown to the user.
                if (response.body() != null) {
                    if (response.body()!!.code == 1) {
                        if (response.body()!!.data != null) {
                            // Each response entry is copied field by field. payprice and
                            // shangpindanjia go through toString, because the bean fields receive
                            // text.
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
                // Failures are only logged, and the refresh layout keeps whatever visibility it
                // already had.
                Log.e("jeter", t.message ?: "")
            }
        })
    }


    /**
     * A non-empty list makes the refresh layout visible. It then gives order_list a new
     * LinearLayoutManager, a NormalDecoration built from the text_gray color and 2, and a new
     * MyOrderAdapter over the list.
     */
    private fun initRecyclerView(mList: ArrayList<OrderBean>) {
        if (mList.size > 0) {
            refreshLayout.visibility = View.VISIBLE
            order_list.layoutManager = LinearLayoutManager(activity)
            order_list.addItemDecoration(NormalDecoration(ContextCompat.getColor(mContext, R.color.text_gray), 2))
            val mAdapter = MyOrderAdapter(mContext, mList)
            order_list.adapter = mAdapter
        } else {
            // With zero orders the whole refresh layout is hidden, including its pull gestures.
            refreshLayout.visibility = View.GONE
        }
    }

}
