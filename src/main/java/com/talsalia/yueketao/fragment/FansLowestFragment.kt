/*
 * Shows the fan list returned by getLowestFans for the stored token. loadData calls getFans, which
 * enqueues the request. On a usable response it copies each entry into a FansBean, running the
 * image through BUtil.getImgUrl, and hands the list to initRecyclerView. That method either binds
 * the list to lowest_list or hides refreshLayout when the list is empty. The pull-to-refresh and
 * load-more gestures only end their animations and never trigger a request.
 */
package com.talsalia.yueketao.fragment

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View

import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.MyfansAdapter
import com.talsalia.yueketao.base.BaseFragment
import com.talsalia.yueketao.bean.FansBean
import com.talsalia.yueketao.databinding.FragmentFansLowestBinding
import com.talsalia.yueketao.entity.FansResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.scrollview.NormalDecoration
import com.talsalia.yueketao.tools.BUtil
import kotlinx.android.synthetic.main.fragment_fans_lowest.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//粉丝
class FansLowestFragment : BaseFragment<FragmentFansLowestBinding>() {

    companion object {
        fun newInstance(): FansLowestFragment {
            return FansLowestFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fans_lowest
    }

    override fun initArgs(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        // Both handlers just close the indicator after 1000 ms, so the data changes only when
        // loadData runs again.
        refreshLayout.setOnLoadMoreListener { it.finishLoadMore(1000) }
        refreshLayout.setOnRefreshListener { it.finishRefresh(1000) }
    }

    /**
     * isRefresh is ignored, and every call refetches the whole list.
     */
    override fun loadData(isRefresh: Boolean) {
        getFans()
    }

    private fun getFans() {
        val shopService = ApiManager.getInstance().shopService
        val call: Call<FansResponse> = shopService!!.getLowestFans(
                AppSettings.inst().token
        )
        call.enqueue(object : Callback<FansResponse> {
            override fun onResponse(call: Call<FansResponse>, response: Response<FansResponse>) {
                // The callback can arrive after the fragment's view is destroyed, and returning
                // here keeps it from touching refreshLayout or lowest_list then.
                view ?: return
                // A null body, a code other than 1 or null data leaves the screen as it was, with
                // nothing shown to the user.
                if (response.body() == null) return
                if (response.body()!!.code != 1) return
                if (response.body()!!.data == null) return
                val mList = ArrayList<FansBean>()
                if (response.body()!!.data.size > 0) {
                    for (i in 0 until response.body()!!.data.size) {
                        var bean = FansBean()
                        bean.id = response.body()!!.data[i].id
                        bean.phone = response.body()!!.data[i].phone
                        bean.level = response.body()!!.data[i].level
                        bean.createdAt = response.body()!!.data[i].createdAt
                        bean.nickname = response.body()!!.data[i].nickname
                        bean.img = BUtil.getImgUrl(response.body()!!.data[i].img)
                        mList.add(bean)
                    }
                }
                // An empty data array still reaches this call, which hides the list.
                initRecyclerView(mList)
            }

            override fun onFailure(call: Call<FansResponse>, t: Throwable) {
                // A network failure is only logged, and the current list stays on screen.
                Log.e("jeter", t.message ?: "")
            }
        })
    }

    /**
     * A new layout manager and adapter replace any earlier ones on each call, so only the latest
     * result is displayed.
     */
    private fun initRecyclerView(mList: ArrayList<FansBean>) {
        if (mList.size > 0) {
            refreshLayout.visibility = View.VISIBLE
            lowest_list.layoutManager = LinearLayoutManager(activity)
                lowest_list.addItemDecoration(NormalDecoration(ContextCompat.getColor(mContext, R.color.text_gray), 2))
                val mAdapter = MyfansAdapter(mContext, mList)
                lowest_list.adapter = mAdapter
        } else refreshLayout.visibility = View.GONE
    }
}
