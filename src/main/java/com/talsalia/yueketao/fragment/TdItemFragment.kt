/*
 * Shows a paged list of shops that the user can switch between three orderings: by distance, by
 * hotness, and shops with coupons. Each page is one request that fills three backing lists. Only
 * the part that matches the selected tab is appended to the shared data list, which the adapter
 * displays; a tab click replaces data with its whole backing list instead. The category and
 * coordinates sent with each request come from flash. lazyLoad asks for page 1 when nothing has
 * loaded, and the load-more gesture asks for each page after that.
 */
package com.talsalia.yueketao.fragment

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager

import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.TdItemAdapter
import com.talsalia.yueketao.base.BaseFragment
import com.talsalia.yueketao.bean.Coupons
import com.talsalia.yueketao.bean.ShopBean
import com.talsalia.yueketao.databinding.FragmentTdItemBinding
import com.talsalia.yueketao.entity.ShopListResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.listener.FragmentListener
import com.talsalia.yueketao.scrollview.NormalDecoration
import com.talsalia.yueketao.tools.BUtil

import kotlinx.android.synthetic.main.fragment_td_item.view.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TdItemFragment : BaseFragment<FragmentTdItemBinding>(), FragmentListener {

    companion object {
        fun newInstance(): TdItemFragment {
            return TdItemFragment()
        }
    }

    /**
     * Built lazily by initList; while null, the next initList call creates a new adapter bound to
     * data.
     */
    private var adapter: TdItemAdapter? = null
    // 0 = nearby, 1 = hot, 2 = coupon list currently shown
    private var current_position = 0
    /**
     * Number of the last page requested, where 0 means none yet. It goes up before a request and
     * is taken back when the request fails or is rejected.
     */
    var page = 0

    /**
     * Query values stored by flash; until flash runs, their initial values are sent with each
     * request.
     */
    private var categoryId = ""
    private var lat = ""
    private var lng = ""

    /**
     * Every shop received since page 1, one list per ordering, kept so that switching tabs can
     * show the full list without fetching again.
     */
    private var distance: MutableList<ShopBean> = mutableListOf()
    private var hot: MutableList<ShopBean> = mutableListOf()
    private var coupon: MutableList<ShopBean> = mutableListOf()

    /**
     * The adapter holds this exact list, so it is changed in place and then notified, never
     * reassigned.
     */
    private var data: ArrayList<ShopBean> = arrayListOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_td_item
    }

    override fun initView() {
        view!!.td_list.layoutManager = LinearLayoutManager(activity)
        view!!.td_list.addItemDecoration(NormalDecoration(
            ContextCompat.getColor(
                mContext,
                R.color.text_gray
            ), 2
        ))
        // Only load-more is on; pull-to-refresh is off, so page 1 is fetched again only while page
        // is 0.
        view!!.refreshLayout.setOnLoadMoreListener { loadMore() }
        view!!.refreshLayout.setEnableRefresh(false)
        // Dropping any earlier adapter lets initList(0) build one for this newly inflated list
        // instead of only notifying an adapter the new view never received.
        adapter = null
        initList(0)

    }

    override fun initArgs(savedInstanceState: Bundle?) {

    }

    /**
     * Creates the adapter on the first call; after that, it reports the last count items of data
     * as inserted. For example, if 10 shops are appended and data now holds 25, it calls
     * notifyItemRangeInserted(15, 10), so data must already be appended.
     */
    private fun initList(count: Int) {
        if (adapter == null) {
            adapter = TdItemAdapter(mContext, data)
            view!!.td_list.adapter = adapter
        } else {
            adapter?.notifyItemRangeInserted(data.size - count, count)
        }
    }

    /**
     * Only wires the three tab clicks; isRefresh is not used. If the adapter does not exist yet, a
     * click still sets current_position, so the next response appends that tab's ordering.
     */
    override fun loadData(isRefresh: Boolean) {
        view!!.td_nearby.setOnClickListener {
            current_position = 0
            if (adapter != null) {
                data.clear()
                data.addAll(distance)
                adapter!!.notifyDataSetChanged()
            }
            view!!.td_nearby.setTextColor(ContextCompat.getColor(mContext, R.color.main_app_color))
            view!!.td_hot.setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
            view!!.td_newest.setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
        }

        view!!.td_hot.setOnClickListener {
            current_position = 1
            if (adapter != null) {
                data.clear()
                data.addAll(hot)
                adapter!!.notifyDataSetChanged()
            }
            view!!.td_nearby.setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
            view!!.td_hot.setTextColor(ContextCompat.getColor(mContext, R.color.main_app_color))
            view!!.td_newest.setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
        }

        view!!.td_newest.setOnClickListener {
            current_position = 2
            if (adapter != null) {
                data.clear()
                data.addAll(coupon)
                adapter!!.notifyDataSetChanged()
            }
            view!!.td_nearby.setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
            view!!.td_hot.setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
            view!!.td_newest.setTextColor(ContextCompat.getColor(mContext, R.color.main_app_color))
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Fetches only while nothing has been requested, so coming back to a loaded page sends no
        // new request.
        if (page == 0) {
            loadMore()
        }
    }


    /**
     * Does not load anything itself; the stored values are used by the next getTradingList call.
     */
    override fun flash(id: String) {
        categoryId = id
        lat = AppSettings.inst().lat.toString()
        lng = AppSettings.inst().lng.toString()
    }

    override fun loadMore() {
        // Incrementing first keeps the counter equal to the page in flight, which is the value the
        // failure paths take back.
        page++
        getTradingList(page)
    }

    private fun getTradingList(page: Int) {
        // The page number is sent as a string, and shopService is force-unwrapped, so a null
        // service throws here.
        val call = ApiManager.getInstance().shopService!!.getTradingList(page.toString(), categoryId, lat, lng, "")
        call.enqueue(object : Callback<ShopListResponse> {
            override fun onFailure(call: Call<ShopListResponse>, t: Throwable) {
                // Uses the requested page, not the current counter. For example, a failed request
                // for page 3 sets the counter to 2, so the next load-more asks for page 3 again.
                this@TdItemFragment.page = page - 1
                // getString and the toast need the fragment to be attached, so nothing is shown
                // once it has been removed.
                if (isAdded) showToast(getString(R.string.net_error))
                if (view?.refreshLayout != null) {
                    view!!.refreshLayout.finishLoadMore(100)
                }
            }

            override fun onResponse(call: Call<ShopListResponse>, response: Response<ShopListResponse>) {
                // The load-more indicator is stopped whether or not the response body holds usable
                // data. The page may have left the pager meanwhile (no view): its shops are still
                // kept for when it comes back.
                if (view?.refreshLayout != null) {
                    view!!.refreshLayout.finishLoadMore(200)
                }

                if (response.body() != null && response.body()!!.code == 1) {
                    // The first page replaces everything: all three backing lists and data are
                    // emptied before this page's shops are added.
                    if (page == 1) {
                        distance.clear()
                        hot.clear()
                        coupon.clear()
                        data.clear()
                    }
                    // These hold only this page's shops, so only they are appended to data;
                    // appending a whole backing list would repeat the earlier pages.
                    val dis_temp = mutableListOf<ShopBean>()
                    val hot_temp = mutableListOf<ShopBean>()
                    val coupon_temp = mutableListOf<ShopBean>()
                    for (i in response.body()!!.data.distance.indices) {
                        val shop = ShopBean()
                        shop.id = response.body()!!.data.distance[i].id
                        shop.name = response.body()!!.data.distance[i].name
                        shop.hot = response.body()!!.data.distance[i].hot
                        shop.introduction = response.body()!!.data.distance[i].introduction
                        shop.business_hours = response.body()!!.data.distance[i].business_hours
                        shop.distance = response.body()!!.data.distance[i].distance.toInt()
                        shop.head_img = BUtil.getImgUrl(response.body()!!.data.distance[i].head_img)

                        distance.add(shop)
                        dis_temp.add(shop)
                    }

                    for (i in response.body()!!.data.hot.indices) {
                        val shop = ShopBean()
                        shop.id = response.body()!!.data.hot[i].id
                        shop.name = response.body()!!.data.hot[i].name
                        shop.hot = response.body()!!.data.hot[i].hot
                        shop.introduction = response.body()!!.data.hot[i].introduction
                        shop.business_hours = response.body()!!.data.hot[i].business_hours
                        shop.distance = response.body()!!.data.hot[i].distance.toInt()
                        shop.head_img = BUtil.getImgUrl(response.body()!!.data.hot[i].head_img)

                        hot.add(shop)
                        hot_temp.add(shop)
                    }

                    for (i in response.body()!!.data.coupon.indices) {
                        val shop = ShopBean()
                        shop.id = response.body()!!.data.coupon[i].id
                        shop.name = response.body()!!.data.coupon[i].name
                        shop.hot = response.body()!!.data.coupon[i].hot
                        shop.introduction = response.body()!!.data.coupon[i].introduction
                        shop.business_hours = response.body()!!.data.coupon[i].business_hours
                        shop.distance = response.body()!!.data.coupon[i].distance.toInt()
                        shop.head_img = BUtil.getImgUrl(response.body()!!.data.coupon[i].head_img)

                        // A shop whose coupon array is null gets no Coupons added, but it is still
                        // listed under the coupon ordering.
                        if (response.body()!!.data.coupon[i].coupon != null) {
                            for (j in response.body()!!.data.coupon[i].coupon.indices) {
                                val coupon = Coupons()
                                coupon.id = response.body()!!.data.coupon[i].coupon[j].id
                                coupon.title = response.body()!!.data.coupon[i].coupon[j].title
                                coupon.content = response.body()!!.data.coupon[i].coupon[j].content
                                shop.couponList.add(coupon)
                            }
                        }

                        coupon.add(shop)
                        coupon_temp.add(shop)
                    }

                    // Only the selected ordering is shown now; the other two stay in their backing
                    // lists until their tab is clicked. For example, on the hot tab, a page with
                    // 10 hot shops adds 10 to data and calls initList(10).
                    when (current_position) {
                        0 -> {
                            data.addAll(dis_temp)
                            initList(dis_temp.size)
                        }
                        1 -> {
                            data.addAll(hot_temp)
                            initList(hot_temp.size)
                        }
                        2 -> {
                            data.addAll(coupon_temp)
                            initList(coupon_temp.size)
                        }
                    }
                } else {
                    // A missing body or a code other than 1 changes nothing but takes the page
                    // counter back, so the next load-more asks for that page again.
                    this@TdItemFragment.page = page - 1
                }
            }
        })
    }
}
