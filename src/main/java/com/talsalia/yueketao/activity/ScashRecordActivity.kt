/*
 * Screen that fetches a list of records for the stored login token and shows them in a scrolling
 * list. initView wires the pull gestures and starts the request, and loadData wires the back
 * button. The Retrofit callback copies each returned item into a ScashRecord and passes the list
 * to initRecyclerView. That method shows the list inside refreshLayout, or hides refreshLayout
 * entirely when nothing came back.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.ScashRecordAdapter
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.bean.ScashRecord
import com.talsalia.yueketao.databinding.ActivityScashrecordBinding
import com.talsalia.yueketao.entity.ScashRecordResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.scrollview.NormalDecoration

import kotlinx.android.synthetic.main.activity_scashrecord.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScashRecordActivity : BaseActivity<ActivityScashrecordBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_scashrecord

    override fun initView(savedInstanceState: Bundle?) {

        // Pull gestures only close their indicators after a second; no paging or reload is done
        refreshLayout.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.finishLoadMore(1000)
        }
        refreshLayout.setOnRefreshListener { refreshLayout -> refreshLayout.finishRefresh(1000) }

        getScashRecord()
    }

    override fun loadData() {
        scashrecord_back.setOnClickListener {
            finish()
        }
    }

    /**
     * Sends the request asynchronously. Retrofit on Android runs the callback on the main thread
     * by default, so the callback can touch the views directly.
     */
    private fun getScashRecord() {

        // The double-bang throws at once if shopService is null; the token comes from AppSettings
        // at the moment of the call.
        val call = ApiManager.getInstance().shopService!!.getScashRecord(AppSettings.inst().token)
        call.enqueue(object : Callback<ScashRecordResponse> {
            override fun onResponse(
                call: Call<ScashRecordResponse>,
                response: Response<ScashRecordResponse>
            ) {
                // A null body (which is what a non-2xx response gives), a code other than 1, or a
                // null list all leave the screen unchanged and show no message.
                if (response.body() != null) {
                    if (response.body()!!.code == 1) {
                        if (response.body()!!.list != null) {

                            // An empty list is still built and passed on, so a reply with 0 items
                            // hides refreshLayout rather than showing an empty list.
                            var list = ArrayList<ScashRecord>()

                            if (response.body()!!.list!!.size > 0) {

                                // Copies six fields of each item one by one into a new
                                // ScashRecord, keeping the server's order.
                                for (i in 0 until response.body()!!.list!!.size) {
                                    var info = ScashRecord()
                                    info.id = response.body()!!.list!![i].id
                                    info.phone = response.body()!!.list!![i].phone
                                    info.is_paid = response.body()!!.list!![i].is_paid
                                    info.money = response.body()!!.list!![i].money
                                    info.application_time =
                                        response.body()!!.list!![i].application_time
                                    info.fake_id = response.body()!!.list!![i].fake_id

                                    list.add(info)
                                }
                            }
                            initRecyclerView(list)
                        }
                    }

                }
            }

            // Runs on transport failures or when the body can't be converted; these are the only
            // cases where the user is told something went wrong.
            override fun onFailure(call: Call<ScashRecordResponse>, t: Throwable) {
                showToast(getString(R.string.net_error))
            }
        })
    }

    /**
     * Sets the layout manager, a divider built from R.color.text_sgray and the value 3, and the
     * adapter on every call that has items.
     */
    private fun initRecyclerView(mList: ArrayList<ScashRecord>) {
        // With, say, 4 records the container becomes visible; with 0 it becomes GONE and no
        // adapter is set.
        if (mList.size > 0){
            refreshLayout.visibility = View.VISIBLE
            scashrecord_list.layoutManager = LinearLayoutManager(this)
            scashrecord_list.addItemDecoration(
                NormalDecoration(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_sgray
                    ), 3
                )
            )
            val mAdapter = ScashRecordAdapter(mContext, mList)
            scashrecord_list.adapter = mAdapter
        }else{
            refreshLayout.visibility = View.GONE
        }
    }
}
