/*
 * Fetches the user's coupons with the stored token and shows them in a list. Each returned entry
 * is copied into a Coupons object, and only head_img is changed along the way, by passing it
 * through BUtil.getImgUrl. getCoupons runs once at setup and again on every pull-to-refresh, and
 * its callback hands the finished list to initRecyclerView. That method shows the refresh layout
 * and installs a fresh adapter when the list has items, and hides the layout when it is empty.
 * Load-more fetches nothing.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView

import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.MycouponsAdapter
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.bean.Coupons
import com.talsalia.yueketao.databinding.ActivityMycouponsBinding
import com.talsalia.yueketao.entity.CouponsResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.scrollview.NormalDecoration
import com.talsalia.yueketao.tools.BUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyCouponsActivity : BaseActivity<ActivityMycouponsBinding>() {
    //设置布局
    override fun getLayoutId(): Int {
        return R.layout.activity_mycoupons
    }

    //初始化
    override fun initView(savedInstanceState: Bundle?) {
        // Load-more only closes its indicator after a 1000 ms delay; no further page is ever
        // requested.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener { it.finishLoadMore(1000) }
        // The refresh indicator is closed after 1000 ms whether or not the new response has
        // arrived by then.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            getCoupons()
            it.finishRefresh(1000)
        }
        getCoupons()

    }

    override fun loadData() {
        findViewById<ImageView>(R.id.coupons_back).setOnClickListener {
            finish()
        }
    }

    /**
     * 调取我的优惠券接口
     */
    private fun getCoupons() {
        // The `!!` throws if shopService is null, so the service must already exist when this
        // runs.
        val call = ApiManager.getInstance().shopService!!.getCoupons(AppSettings.inst().token)
        call.enqueue(object : Callback<CouponsResponse> {
            override fun onResponse(call: Call<CouponsResponse>, response: Response<CouponsResponse>) {
                // A missing body, a code other than 1 or null data leaves the screen untouched, so
                // whatever list was shown before stays visible.
                if (response.body() != null) {
                    val code = response.body()!!.code
                    if (code == 1) {
                        if (response.body()!!.data != null) {
                            var coupons: Coupons
                            val mList: ArrayList<Coupons> = ArrayList()

                            // An empty data array skips the loop, so initRecyclerView receives an
                            // empty list and hides the refresh layout.
                            if (response.body()!!.data.size > 0) {
                                for (i in 0 until response.body()!!.data.size) {
                                    coupons = Coupons()
                                    coupons.id = response.body()!!.data[i].id
                                    coupons.title = response.body()!!.data[i].title
                                    coupons.content = response.body()!!.data[i].content
                                    coupons.start_time = response.body()!!.data[i].start_time
                                    coupons.end_time = response.body()!!.data[i].end_time
                                    coupons.store_name = response.body()!!.data[i].store_name
                                    coupons.random = response.body()!!.data[i].random
                                    coupons.store_id = response.body()!!.data[i].store_id
                                    // Only head_img is transformed; every other field is copied
                                    // unchanged from the response entry.
                                    coupons.head_img = BUtil.getImgUrl(response.body()!!.data[i].head_img)
                                    mList.add(coupons)
                                }
                            }
                            initRecyclerView(mList)
                        }
                    }
                }

            }

            // A network failure only shows a toast, and the current list is kept.
            override fun onFailure(call: Call<CouponsResponse>, t: Throwable) {
                showToast(getString(R.string.net_error))
            }
        })
    }

    private fun initRecyclerView(mList: ArrayList<Coupons>) {
        // Every call with items builds a new layout manager and a new adapter over the given list,
        // replacing the previous ones.
        if (mList.size > 0) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE

            findViewById<RecyclerView>(R.id.coupons_list).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.coupons_list).addItemDecoration(NormalDecoration(
                    ContextCompat.getColor(mContext, R.color.trans), 0))
            val mAdapter = MycouponsAdapter(mContext, mList)
            findViewById<RecyclerView>(R.id.coupons_list).adapter = mAdapter
        } else {
            // An empty result hides the refresh layout instead of showing an empty list.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.GONE
        }
    }
}
