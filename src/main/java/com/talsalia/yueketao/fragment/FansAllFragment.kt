/*
 * Fetches the account's full fan list from the shop service and shows it in fans_list, or hides
 * the refresh area when the list is empty. loadData calls getFans, which queues an asynchronous
 * request carrying the saved token. Its callback checks the view and the reply code, copies each
 * record into a FansBean and hands the list to initRecyclerView. Pull-to-refresh and load-more
 * fetch nothing.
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
import com.talsalia.yueketao.databinding.FragmentFansAllBinding
import com.talsalia.yueketao.entity.FansResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.scrollview.NormalDecoration
import com.talsalia.yueketao.tools.BUtil
import kotlinx.android.synthetic.main.fragment_fans_all.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FansAllFragment : BaseFragment<FragmentFansAllBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_fans_all

    override fun initArgs(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        // Load-more asks for no further page; it only closes its indicator, passing 1000, so the
        // list stays as first loaded.
        refreshLayout.setOnLoadMoreListener {
            it.finishLoadMore(1000)
        }

        refreshLayout.setOnRefreshListener {
            it.finishRefresh(1000)
        }
    }

    /**
     * isRefresh is ignored, so every call repeats the same full request.
     */
    override fun loadData(isRefresh: Boolean) {
        getFans()
    }


    private fun getFans(){

        val shopService = ApiManager.getInstance().shopService
        // The !! throws before anything is queued if ApiManager has no shop service.
        val call = shopService!!.getAllFans(AppSettings.inst().token)
        call.enqueue(object : Callback<FansResponse> {
            override fun onResponse(call: Call<FansResponse>, response: Response<FansResponse>) {
                // The reply can arrive after the view is destroyed, and the synthetic lookups
                // below would then find no layout.
                view ?: return
                val mData = response.body() ?: return
                var fansData: List<FansResponse.DataBean>
                var mList: ArrayList<FansBean>
                // A null body, null data or any code other than 1 leaves the screen untouched.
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
                        // Only the image goes through BUtil.getImgUrl; the other fields are copied
                        // as they are.
                        fan.img = BUtil.getImgUrl(item.img)
                        mList.add(fan)
                    }


                initRecyclerView(mList)
            }

            override fun onFailure(call: Call<FansResponse>, t: Throwable) {
                // Failures are only logged, so the screen does not change.
                Log.e("dev_tag",t.message ?: "")
            }
        })

    }


    private fun initRecyclerView(mList: ArrayList<FansBean>){
        // With code 1 and zero records, this branch hides the refresh area instead of showing an
        // empty list.
        if (mList.size > 0) {

            refreshLayout.visibility = View.VISIBLE

            fans_list.layoutManager = LinearLayoutManager(activity)
            fans_list!!.addItemDecoration(
                NormalDecoration(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_gray
                    ),2
                )
            )
            val mAdapter =  MyfansAdapter(mContext, mList)

            fans_list!!.adapter = mAdapter
        }else{
            refreshLayout.visibility = View.GONE
        }
    }

    companion object {

        fun newInstance(): FansAllFragment {
            return FansAllFragment()
        }
    }
}
