/*
 * Shows a searchable, pageable list of shops that the user can switch between three tabs (nearby,
 * hot and newest). loadData wires the back, search and tab buttons, then fetches page 1 with the
 * current search text. Each successful response is copied into three lists that build up across
 * pages (distance, hot, news). Only the selected tab's entries are appended to data, the list the
 * adapter shows. Switching tab refills data from the matching list, so the screen reflects every
 * page loaded so far for that tab.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.TdItemAdapter
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.bean.ShopBean
import com.talsalia.yueketao.databinding.ActivitySearchBinding
import com.talsalia.yueketao.entity.ShopListResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.scrollview.NormalDecoration
import com.talsalia.yueketao.tools.BUtil
import kotlinx.android.synthetic.main.activity_search.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    private var adapter: TdItemAdapter? = null
    /**
     * Selects the tab: 0 is nearby (distance), 1 is hot and 2 is newest (news). It decides which
     * list feeds data, both in getTradingList and in the tab listeners.
     */
    private var current_position = 0
    private var categoryId = ""
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place rather than
     * reassigned; notifyDataSetChanged then redraws it.
     */
    private var data: ArrayList<ShopBean> = ArrayList()
    /**
     * The last page requested. It is reset to 1 by search and incremented by loadMore before the
     * request is sent.
     */
    var page = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun initView(savedInstanceState: Bundle?) {

        val layoutManager = LinearLayoutManager(mContext)
        td_list.setLayoutManager(layoutManager)
        td_list.addItemDecoration(NormalDecoration(ContextCompat.getColor(mContext, R.color.text_gray), 2))

        // Pull-to-refresh is turned off, so the only gesture is load-more, which fetches the next
        // page.
        refreshLayout.setOnLoadMoreListener { loadMore() }
        refreshLayout.setEnableRefresh(false)

    }

    /**
     * Creates the adapter on the first successful response and afterwards only notifies it. Until
     * then, adapter stays null.
     */
    private fun initList() {

        if (adapter == null) {
            adapter = TdItemAdapter(mContext, data)
            td_list.setAdapter(adapter)
        } else {
            adapter!!.notifyDataSetChanged()
        }


    }

    override fun loadData() {

        serach_back.setOnClickListener {
            BUtil.hideSoftInput(this@SearchActivity)
            finish()
        }

        search.setOnClickListener {
            BUtil.hideSoftInput(this@SearchActivity)
            // Starting again at page 1 makes the response handler clear all four lists instead of
            // appending to them.
            page = 1

            getTradingList(page, edit_search.text.toString())
        }

        td_nearby.setOnClickListener {
            current_position = 0

            // Before the first response, adapter is null, so only current_position and the colours
            // change. The response that arrives later then fills data for the chosen tab.
            if (adapter != null) {
                data.clear()
                data.addAll(distance)
                adapter!!.notifyDataSetChanged()
            }

            td_nearby.setTextColor(ContextCompat.getColor(mContext, R.color.main_app_color))
            td_hot.setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
            td_newest.setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
        }

        td_hot.setOnClickListener {
            current_position = 1

            if (adapter != null) {
                data.clear()
                data.addAll(hot)
                adapter!!.notifyDataSetChanged()
            }

            td_nearby.setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
            td_hot.setTextColor(ContextCompat.getColor(mContext, R.color.main_app_color))
            td_newest.setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
        }

        td_newest.setOnClickListener {
            current_position = 2
            if (adapter != null) {
                data.clear()
                data.addAll(news)
                adapter!!.notifyDataSetChanged()
            }


            td_nearby.setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
            td_hot.setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
            td_newest.setTextColor(ContextCompat.getColor(mContext, R.color.main_app_color))
        }

        // Initial load uses page 1 and whatever text the search box holds, which may be empty.
        getTradingList(page, edit_search.text.toString())

    }

    /**
     * The page number is advanced before the request is sent.
     */
    private fun loadMore() {
        page++

        getTradingList(page, edit_search.text.toString())
    }

    /**
     * These lists build up across pages for each tab. Example: with nearby selected, page 1
     * returns 10 nearby shops and page 2 returns 5, so distance and data both hold 15.
     */
    private var distance: MutableList<ShopBean> = ArrayList()
    private var hot: MutableList<ShopBean> = ArrayList()
    private var news: MutableList<ShopBean> = ArrayList()

    /**
     * The page parameter hides the field, so the page == 1 check in the callback uses the value
     * passed in at request time.
     */
    private fun getTradingList(page: Int, keyword: String) {

        val shopService = ApiManager.getInstance().shopService

        // Every argument is sent as a string, including the stored latitude and longitude. The !!
        // throws if the service is null. categoryId is never changed in this class.
        val call = shopService!!.getTradingList(page.toString(), categoryId, AppSettings.inst().lat.toString(), AppSettings.inst().lng.toString(), keyword)

        call.enqueue(object : Callback<ShopListResponse> {

            override fun onResponse(call: Call<ShopListResponse>, response: Response<ShopListResponse>) {
                // Ends the load-more animation after a delay. This runs before the body is
                // checked, so a null body or a code other than 1 also stops the spinner, leaving
                // the lists unchanged.
                refreshLayout.finishLoadMore(200)
                if (response.body() != null) {
                    if (response.body()!!.getCode() == 1) {
                        // Only a first-page response discards earlier results, so a later page
                        // appends to what is already loaded.
                        if (page == 1) {
                            distance.clear()
                            hot.clear()
                            news.clear()
                            data.clear()
                        }

                        // These hold only this response's entries, so that just the new page is
                        // appended to data while the full lists grow alongside it.
                        val dis_temp: ArrayList<ShopBean> = ArrayList()
                        val hot_temp: ArrayList<ShopBean> = ArrayList()
                        val new_temp: ArrayList<ShopBean> = ArrayList()

                        for (i in 0 until response.body()!!.getData().distance.size) {
                            val shop = ShopBean()
                            shop.id = response.body()!!.getData().distance[i].id
                            shop.name = response.body()!!.getData().distance[i].name
                            shop.hot = response.body()!!.getData().distance[i].hot
                            shop.introduction = response.body()!!.getData().distance[i].introduction
                            shop.business_hours = response.body()!!.getData().distance[i].business_hours
                            // The server's distance is converted with toInt. Each image path is
                            // passed through BUtil.getImgUrl before it is stored.
                            shop.distance = response.body()!!.getData().distance[i].distance.toInt()
                            shop.head_img = BUtil.getImgUrl(response.body()!!.getData().distance[i].head_img)
                            distance.add(shop)

                            dis_temp.add(shop)
                        }

                        for (i in 0 until response.body()!!.getData().hot.size) {
                            val shop = ShopBean()
                            shop.id = response.body()!!.getData().hot[i].id
                            shop.name = response.body()!!.getData().hot[i].name
                            shop.hot = response.body()!!.getData().hot[i].hot
                            shop.introduction = response.body()!!.getData().hot[i].introduction
                            shop.business_hours = response.body()!!.getData().hot[i].business_hours
                            shop.distance = response.body()!!.getData().hot[i].distance.toInt()
                            shop.head_img = BUtil.getImgUrl(response.body()!!.getData().hot[i].head_img)
                            hot.add(shop)

                            hot_temp.add(shop)
                        }

                        for (i in 0 until response.body()!!.getData().newX.size) {
                            val shop = ShopBean()
                            shop.id = response.body()!!.getData().newX[i].id
                            shop.name = response.body()!!.getData().newX[i].name
                            shop.hot = response.body()!!.getData().newX[i].hot
                            shop.introduction = response.body()!!.getData().newX[i].introduction
                            shop.business_hours = response.body()!!.getData().newX[i].business_hours
                            shop.distance = response.body()!!.getData().newX[i].distance.toInt()
                            shop.head_img = BUtil.getImgUrl(response.body()!!.getData().newX[i].head_img)
                            news.add(shop)

                            new_temp.add(shop)
                        }

                        // Any other value of current_position adds nothing to data.
                        when (current_position) {
                            0 -> {

                                data.addAll(dis_temp)
                            }
                            1 -> {
                                data.addAll(hot_temp)
                            }
                            2 -> {
                                data.addAll(new_temp)
                            }
                        }

                        // This toast appears whenever the shown tab has no entries at all, even if
                        // the other tabs do. initList still runs, so the adapter exists for later
                        // tab switches.
                        if (data.isEmpty()) {
                            showToast("暂无相关数据")
                        }
                        initList()
                    }
                }
            }

            // On a network failure, a toast is shown and the load-more animation ends. The lists,
            // and page, keep their current values.
            override fun onFailure(call: Call<ShopListResponse>, t: Throwable) {
                showToast(getString(R.string.net_error))
                refreshLayout.finishLoadMore(100)
            }
        })

    }
}
