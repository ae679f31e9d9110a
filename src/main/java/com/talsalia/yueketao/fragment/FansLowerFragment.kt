/*
 * Loads the fans returned by the shop service's getLowerFans call and lists them in lower_list,
 * hiding the refresh area when none come back. loadData calls getFans, which queues the request
 * with the stored token. The callback gives up if the view is gone, the body or data is null, or
 * the code is not 1. Otherwise it builds one FansBean per record, with a resolved image URL, and
 * passes the list to initRecyclerView. The refresh and load-more gestures only close their
 * indicators.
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
import com.talsalia.yueketao.databinding.FragmentFansLowerBinding
import com.talsalia.yueketao.entity.FansResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.scrollview.NormalDecoration
import com.talsalia.yueketao.tools.BUtil
import kotlinx.android.synthetic.main.fragment_fans_lower.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FansLowerFragment : BaseFragment<FragmentFansLowerBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_fans_lower

    override fun initArgs(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        // No paging happens here; the gesture just ends its indicator, passing 1000.
        refreshLayout.setOnLoadMoreListener {
            it.finishLoadMore(1000)
        }

        refreshLayout.setOnRefreshListener {
            it.finishRefresh(1000)
        }
    }

    /**
     * The same request runs whether or not isRefresh is set.
     */
    override fun loadData(isRefresh: Boolean) {
        getFans()
    }


    private fun getFans(){

            val shopService = ApiManager.getInstance().shopService
            // shopService!! fails with a NullPointerException if ApiManager has not set it up yet.
            val call = shopService!!.getLowerFans(AppSettings.inst().token)
            call.enqueue(object : Callback<FansResponse> {
                override fun onResponse(call: Call<FansResponse>, response: Response<FansResponse>) {
                    // Returning when the view is null keeps a late reply from touching lower_list
                    // or refreshLayout after the layout is torn down.
                    view ?: return
                    val mData = response.body() ?: return
                    var fansData: List<FansResponse.DataBean>
                    var mList: ArrayList<FansBean>
                    // Only code 1 with non-null data reaches the list; every other reply changes
                    // nothing on screen.
                    if (mData.code != 1) return
                    fansData = mData.data ?: return

                    mList = ArrayList<FansBean>()

                    if (fansData.size > 0)
                        for (item in fansData) {
                            val fan = FansBean()
                            fan.id = item.id
                            fan.phone = item.phone
                            fan.level = item.level
                            fan.createdAt = item.createdAt
                            fan.nickname = item.nickname
                            // The image value is turned into a URL by BUtil.getImgUrl, while id,
                            // phone, level, createdAt and nickname are copied directly.
                            fan.img = BUtil.getImgUrl(item.img)
                            mList.add(fan)
                        }


                    initRecyclerView(mList)
                }

                override fun onFailure(call: Call<FansResponse>, t: Throwable) {
                    // A failed request only writes its message, or an empty string, to the log.
                    Log.e("dev_tag",t.message ?: "")
                }
            })

    }


    private fun initRecyclerView(mList: ArrayList<FansBean>){
        // An empty result hides refreshLayout entirely rather than showing an empty list.
        if (mList.size > 0) {

            refreshLayout.visibility = View.VISIBLE

            lower_list.layoutManager = LinearLayoutManager(activity)
            // The divider uses the text_gray colour with the size argument 2.
            lower_list!!.addItemDecoration(
                NormalDecoration(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_gray
                    ),2
                )
            )
            val mAdapter =  MyfansAdapter(mContext, mList)

            lower_list!!.adapter = mAdapter
        }else{
            refreshLayout.visibility = View.GONE
        }
    }

    companion object {

        fun newInstance(): FansLowerFragment {
            return FansLowerFragment()
        }
    }

}
