/*
 * Shows the user's coupons in a paged list fed by the shop service. initView wires pull-to-refresh
 * and load-more and requests the first batch through getCoupons. Each response is turned into
 * Coupon objects and appended to the shared list field. initRecyclerView then either builds the
 * adapter over that list or tells the existing adapter to redraw. Pull-to-refresh only closes its
 * indicator without reloading, so the list only grows as pages load.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.CouponsAdapter
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.bean.Coupon
import com.talsalia.yueketao.databinding.ActivityCouponsBinding
import com.talsalia.yueketao.entity.CouponResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.scrollview.NormalDecoration
import kotlinx.android.synthetic.main.activity_coupons.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CouponsActivity : BaseActivity<ActivityCouponsBinding>() {
    var mAdapter: CouponsAdapter? = null

    /**
     * Zero-based page counter; the value sent to the server is page times 8, so page 0 sends "0"
     * and page 2 sends "16".
     */
    var page = 0
    override fun getLayoutId() = R.layout.activity_coupons

    /**
     * Collects coupons across every loaded page and is never cleared here; this same list object
     * is handed to the adapter.
     */
    var list = ArrayList<Coupon>()
    override fun initView(savedInstanceState: Bundle?) {

        refreshLayout.setOnRefreshListener(RefreshFinishListener)
        refreshLayout.setOnLoadMoreListener {
            page += 1
            getCoupons((page * 8).toString())
            // Closes the load-more indicator after 1000 ms whatever the request does, since the
            // response callback never finishes it.
            it.finishLoadMore(1000)
        }

        getCoupons((page * 8).toString())
    }

    override fun loadData() {
        coupons_back.setOnClickListener {
            finish()
        }
    }

    /**
     * Enqueues an asynchronous request with the stored token and the given count. When the body
     * has code 1 and non-null data, each entry with a non-null goods_Title is copied into a Coupon
     * and appended to list; price and picture fields are copied only when present. A null body or
     * any other code changes nothing, and a transport failure only shows a network error toast.
     */
    private fun getCoupons(count: String) {
        var shopService = ApiManager.getInstance().shopService

        var call = shopService!!.getCoupon(AppSettings.inst().token, count)
        call.enqueue(object : Callback<CouponResponse> {
            override fun onResponse(call: Call<CouponResponse>, response: Response<CouponResponse>) {
                if (response.body() != null) {
                    if (response.body()!!.code == 1) {
                        if (response.body()!!.data != null) {
                            if (response.body()!!.data.list.size > 0)
                                for (i in 0 until response.body()!!.data.list.size) {
                                    var coup = Coupon()
                                    if (response.body()!!.data.list[i].goods_Title != null) {
                                        coup.goods_Title = response.body()!!.data.list[i].goods_Title.toString()
                                        coup.created = response.body()!!.data.list[i].created
                                        if (response.body()!!.data.list[i].goods_Org_Price != null) {
                                            coup.goods_Org_Price = response.body()!!.data.list[i].goods_Org_Price.toString()
                                        }
                                        if (response.body()!!.data.list[i].goods_Pic != null) {
                                            coup.goods_Pic = response.body()!!.data.list[i].goods_Pic.toString()
                                        }
                                        if (response.body()!!.data.list[i].goods_Quan_price != null) {
                                            coup.goods_Quan_price = response.body()!!.data.list[i].goods_Quan_price.toString()
                                        }
                                        if (response.body()!!.data.list[i].order_billprice != null) {
                                            coup.order_billprice = response.body()!!.data.list[i].order_billprice.toString()
                                        }
                                        coup.coupon_url = response.body()!!.data.list[i].coupon_url.toString()
                                        coup.goods_id = response.body()!!.data.list[i].goods_id
                                        coup.oid = response.body()!!.data.list[i].oid
                                        list.add(coup)
                                    }
                                }
                            // Runs after every successful batch, even an empty one, so the view
                            // reflects everything loaded so far.
                            initRecyclerView(list)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<CouponResponse>, t: Throwable) {
                showToast(getString(R.string.net_error))
            }

        })

    }

    /**
     * An empty list, which only happens before any coupon has loaded, hides the refresh layout.
     * The first non-empty call sets up the layout manager, decoration and adapter. Later calls
     * only notify the adapter, because new items went into the same list object it was built with.
     */
    private fun initRecyclerView(mList: ArrayList<Coupon>) {
        if (mList.size > 0) {
            if (mAdapter == null) {
                refreshLayout.visibility = View.VISIBLE
                coupons_list.layoutManager = LinearLayoutManager(this)
                coupons_list.addItemDecoration(NormalDecoration(ContextCompat.getColor(mContext, R.color.trans), 2))
                mAdapter = CouponsAdapter(mContext, mList)
                coupons_list.adapter = mAdapter

            } else {
                mAdapter?.notifyDataSetChanged()
            }
        } else {
            refreshLayout.visibility = View.GONE
        }
    }

}
