/*
 * Loads a list of guide entries from the shop service and shows them in a RecyclerView inside a
 * SmartRefreshLayout. loadData sends the request, and a reply with code 1 is mapped into AdBean
 * items holding an image URL, a link and a title. initRecyclerView then shows either the list or
 * an empty-state text. The pull-to-refresh and load-more gestures only close their indicators and
 * never fetch again.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.NoviceAdapter
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.bean.AdBean
import com.talsalia.yueketao.databinding.ActivityNoviceBinding
import com.talsalia.yueketao.entity.NoviceResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.scrollview.NormalDecoration
import com.talsalia.yueketao.tools.BUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NoviceActivity : BaseActivity<ActivityNoviceBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // The 1000 argument delays closing the indicator by one second, so each gesture shows a
        // spinner briefly before it resets.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            it.finishLoadMore(1000)
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            it.finishRefresh(1000)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_novice
    }

    override fun loadData() {
        findViewById<ImageView>(R.id.novice_back).setOnClickListener { finish() }
        getNovice()
    }

    private fun getNovice(){
        val service = ApiManager.getInstance().shopService
        val call = service!!.getNovice()
        call.enqueue(object : Callback<NoviceResponse>{
            override fun onResponse(call: Call<NoviceResponse>, response: Response<NoviceResponse>) {
                if(response.body() != null){
                    if(response.body()!!.code == 1){
                        // A null data field leaves both views as the layout set them, while a
                        // non-null but empty one reaches initRecyclerView and shows the empty
                        // text.
                        if(response.body()!!.data != null){
                            val data = ArrayList<AdBean>()
                            for(i in 0 until response.body()!!.data.size){
                                val ad = AdBean()
                                // Image paths go through BUtil.getImgUrl, while link and title are
                                // copied as received.
                                ad.imageUrl = BUtil.getImgUrl(response.body()!!.data!![i].img)
                                ad.link = response.body()!!.data!![i].url
                                ad.title = response.body()!!.data!![i].title
                                data.add(ad)
                            }
                            initRecyclerView(data)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<NoviceResponse>, t: Throwable) {
                // Failures are only logged, using an empty string when the throwable has no
                // message, so the screen keeps its layout defaults.
                Log.e("jeter", t.message ?: "")
            }

        })
    }

    private fun initRecyclerView(mList: ArrayList<AdBean>){
        // Picks which of the two views is visible: 5 items shows the refresh layout and hides
        // novice_null, and 0 items does the reverse.
        if(mList.size > 0){
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.novice_null).visibility = View.GONE
            // The layout manager, the text_gray divider and the adapter are attached only once
            // data exists, so until the reply arrives the RecyclerView has no adapter.
            findViewById<RecyclerView>(R.id.novice_list).setLayoutManager(LinearLayoutManager(this))
            //分割线的设置。
            findViewById<RecyclerView>(R.id.novice_list).addItemDecoration(
                NormalDecoration(
                    ContextCompat.getColor(mContext,R.color.text_gray),
                    0
                )
            );
            val mAdapter =
                NoviceAdapter(this, mList)
            findViewById<RecyclerView>(R.id.novice_list).adapter = mAdapter
        }else{
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.GONE
            findViewById<TextView>(R.id.novice_null).visibility = View.VISIBLE
        }
    }
}
