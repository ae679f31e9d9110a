/*
 * Shows messages saved through SPUtils, which keeps a counter under "count" and JSON records under
 * count1 to countN. Each record is parsed with Gson into a NewResponse.DataBean and shown through
 * NewsAdapter. The clear button blanks those records, zeroes the counter and empties the shared
 * list the adapter displays.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.google.gson.Gson
import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.NewsAdapter
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityNewsBinding
import com.talsalia.yueketao.entity.NewResponse
import com.talsalia.yueketao.tools.SPUtils

class NewsActivity : BaseActivity<ActivityNewsBinding>() {

    var adapter: NewsAdapter? = null
    var  list : MutableList<NewResponse.DataBean> = ArrayList()


    override fun initView(savedInstanceState: Bundle?) {

        // Keys are 1-based: a count of 3 reads count1, count2 and count3, and a count of 0 skips
        // loading and shows an empty list.
        val size = SPUtils[mContext,"count",0] as Int

        if(size > 0){
            for (i in 1 until size+1){
                val json = SPUtils[mContext, "count" +i.toString(), ""] as String
                val data =
                    Gson().fromJson(json, NewResponse.DataBean::class.java)
                list.add(data)
            }
        }

        adapter = NewsAdapter(mContext, list)
        findViewById<ListView>(R.id.news_list).adapter = adapter
        //清楚消息
        findViewById<TextView>(R.id.news_clear).setOnClickListener {

            val size = SPUtils[mContext,"count",0] as Int
            // Each saved key is overwritten with an empty string rather than removed, and the
            // adapter is refreshed so the list shows as empty.
            for (i in 1 .. size) {

                SPUtils.put(mContext,"count" + i.toString(),"")
                SPUtils.put(mContext,"count",0)
                list.clear()
                adapter!!.notifyDataSetChanged()

            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_news
    }

    override fun loadData() {
        findViewById<ImageView>(R.id.news_back).setOnClickListener { finish() }
    }


}
