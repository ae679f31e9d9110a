/*
 * Shows a list of the user's orders in a pull-to-refresh list. When loadData runs, getOrder sends
 * the stored token to the shop service and waits for the reply without blocking. A successful
 * reply is copied item by item into OrderBean objects and passed to initRecyclerView. That method
 * either shows the list with a new adapter or hides the refresh layout when nothing came back.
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
import com.talsalia.yueketao.databinding.FragmentOrderValidBinding
import com.talsalia.yueketao.entity.OrderResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.scrollview.NormalDecoration
import kotlinx.android.synthetic.main.fragment_order_valid.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderItemValidFragment : BaseFragment<FragmentOrderValidBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_order_valid

    override fun initArgs(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        // Both listeners only close their indicator after 1000 ms and send no request, so the list
        // changes only when loadData runs again.
        refreshLayout.setOnLoadMoreListener {
            it.finishLoadMore(1000)
        }
        refreshLayout.setOnRefreshListener {
            it.finishRefresh(1000)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        getOrder()
    }

    private fun getOrder() {
        val shopService = ApiManager.getInstance().shopService!!
        // The three string arguments go to the service exactly as written, and the service defines
        // what they mean.
        val call = shopService.getMyOrder(AppSettings.inst().token, "2", "0", "20")
        call.enqueue(object : Callback<OrderResponse> {
            override fun onResponse(call: Call<OrderResponse>, response: Response<OrderResponse>) {
                // The reply can arrive after the fragment's view is destroyed, so returning here
                // stops initRecyclerView from touching synthetic views that no longer exist.
                view ?: return
                // Only a body with code 1 and non-null data is used, and any other reply leaves
                // the screen as it was.
                if (response.body() != null && response.body()!!.code == 1 && response.body()!!.data != null) {
                    val mList: ArrayList<OrderBean> = arrayListOf()
                    for (i in 0 until response.body()!!.data!!.list.size) {
                        val order = OrderBean()
                        order.created = response.body()!!.data!!.list[i].created
                        order.fenchengbi = response.body()!!.data!!.list[i].fenchengbi
                        order.goods_title = response.body()!!.data!!.list[i].goods_title
                        order.order_no = response.body()!!.data!!.list[i].order_no
                        order.order_status = response.body()!!.data!!.list[i].order_status
                        order.order_type = response.body()!!.data!!.list[i].order_type
                        // Both price values are converted to text here because OrderBean stores
                        // them as strings.
                        order.payprice = response.body()!!.data!!.list[i].payprice.toString()
                        order.shangpindanjia = response.body()!!.data!!.list[i].shangpindanjia.toString()
                        order.suoshudianpu = response.body()!!.data!!.list[i].suoshudianpu
                        order.xiaoguoyugu = response.body()!!.data!!.list[i].xiaoguoyugu
                        order.zhangguiwangwang = response.body()!!.data!!.list[i].zhangguiwangwang

                        mList.add(order)
                    }
                    initRecyclerView(mList)
                }
            }

            override fun onFailure(call: Call<OrderResponse>, t: Throwable) {
                // A failed request is only logged, so whatever the list showed before stays on
                // screen.
                Log.e("jeter", t.message ?: "")
            }

        })
    }

    private fun initRecyclerView(mList: ArrayList<OrderBean>) {
        // An empty result hides the whole refresh layout instead of setting an empty adapter.
        if (mList.size > 0) {
            refreshLayout.visibility = View.VISIBLE
            valid_list.layoutManager = LinearLayoutManager(activity)
            valid_list.addItemDecoration(NormalDecoration(ContextCompat.getColor(mContext, R.color.text_gray), 2))
            val mAdapter = MyOrderAdapter(mContext, mList)
            valid_list.adapter = mAdapter
        } else {
            refreshLayout.visibility = View.GONE
        }
    }

    companion object {
        fun newInstance(): OrderItemValidFragment {
            return OrderItemValidFragment()
        }
    }
}
