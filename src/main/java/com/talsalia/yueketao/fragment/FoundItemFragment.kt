/*
 * Shows a paged list of articles for one channel and appends each new page when the user pulls up
 * to load more. The channel id comes from the fragment arguments. The page counter starts at 0,
 * and lazyLoad fetches the first page only while it is still 0. Each response becomes NewsBean
 * objects appended to listNewsBean. initRView wires the RecyclerView once per view and afterwards
 * only notifies the adapter of a change. Pull-to-refresh is switched off, so load-more is the only
 * thing that sends requests.
 */
package com.talsalia.yueketao.fragment

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseFragment
import com.talsalia.yueketao.databinding.FragmentFoundItemBinding
import com.talsalia.yueketao.scrollview.MineArticleAdapter
import com.talsalia.yueketao.scrollview.NormalDecoration
import com.talsalia.yueketao.uc.NewsBean
import com.talsalia.yueketao.uc.RequestManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.uc.application.infoflow.model.bean.dataitem.Data
import com.uc.application.infoflow.model.network.api.ResponseListener
import com.uc.application.infoflow.model.network.bean.ErrorReason
import com.uc.application.infoflow.model.network.response.InfoFlowNetResponse

import org.json.JSONObject

class FoundItemFragment : BaseFragment<FragmentFoundItemBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_found_item
    }

    /**
     * Null means the current view's RecyclerView has not been wired yet; initRView uses this to
     * choose between full setup and a plain change notification.
     */
    var adapter: MineArticleAdapter? = null
    /**
     * Number of the last page requested, with 0 meaning none yet. For example, the first lazyLoad
     * raises it to 1 and asks for page 1; a failure drops it back to 0.
     */
    var page=0
    override fun initView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                 loadMore()
            }
        })

        // After the view is recreated, the old adapter belongs to the previous RecyclerView.
        // Clearing it makes initRView set up the new RecyclerView with the articles already
        // gathered.
        adapter=null
        initRView(listNewsBean)
    }

    /**
     * Lives as long as the fragment instance, not its view, so articles loaded earlier survive a
     * rebuilt view.
     */
    var listNewsBean: MutableList<NewsBean> = ArrayList()

    override fun initArgs(savedInstanceState: Bundle?) {

    }

    override fun loadData(isRefresh: Boolean) {

    }

    override fun lazyLoad() {
        super.lazyLoad()
        // A failed first request leaves page at 0, so the next lazyLoad tries again; after any
        // success, returning to the tab sends no new request.
        if (page==0) {
            loadMore()
        }
    }
    fun loadMore(){
        // The page is advanced before the request; a failed request takes it back, so the next
        // load-more asks for that page again.
        page++
        getArticles()
    }

    private fun getArticles() {
        // The arguments must be present, or the !! throws; Bundle.getLong yields 0 when
        // "channelId" is absent.
        var channelId= this.arguments!!.getLong("channelId")
        RequestManager.getInstance().getArticleList(channelId,page,object :
            ResponseListener<JSONObject> {
            override fun onResponse(infoFlowNetResponse: InfoFlowNetResponse<JSONObject>) {
                // Load-more is finished on every response, with or without a result, so the footer
                // does not stay spinning. The page may have left the pager meanwhile (no view): its
                // articles are still kept for when it comes back.
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore(200)
                if (infoFlowNetResponse.result != null) {

                    // 获取反馈流数据
                    val data: Data = Data.parse(
                        infoFlowNetResponse.result.optJSONObject("data")
                    )

                    // Each article is copied into a NewsBean and appended in the page's order, so
                    // pages accumulate in the list the adapter already holds.
                    for (item in data.items ?: emptyList()) {
                        // Items with no matching entry in the articles map are skipped, so a page
                        // can add fewer beans than it has items.
                        val cardItem = data.articles[item.id] ?: continue
                        var newsBean = NewsBean()
                        newsBean.title = cardItem.title
                        newsBean.from = cardItem.wm_name
                        newsBean.original_url = cardItem.original_url
                        newsBean.share_url = cardItem.share_url
                        newsBean.mZzdUrl = cardItem.mZzdUrl
                        newsBean.publish_time = cardItem.publish_time
                        newsBean.id= cardItem.id
                        newsBean.url = cardItem.url
                        newsBean.read_id = cardItem.read_id
                        // Thumbnail URLs keep their response order in images.
                        for (thumbnail in cardItem.thumbnails) {
                            newsBean.images.add(thumbnail.url)
                        }
                        listNewsBean.add(newsBean)
                    }
                    // Views are only touched while attached; otherwise the list is still filled
                    // and is shown when initView runs again.
                    if (view != null) initRView(listNewsBean)

                }

            }

            override fun onErrorResponse(errorReason: ErrorReason) {
                // Undoes the increment in loadMore, so the failed page number is requested again.
                page--
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore(200)
            }

        })
    }

    /**
     * On first use for a view, this sets the layout manager, a single divider decoration and the
     * adapter over the given list. On later calls it only calls notifyDataSetChanged.
     */
    private fun initRView(list: List<NewsBean>) {
        if (adapter == null) {
            val linearLayoutManager =
                LinearLayoutManager(activity)
            requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager=linearLayoutManager
            requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
                NormalDecoration(
                    ContextCompat.getColor(mContext, R.color.text_sgray), 2)
            )
            requireView().findViewById<RecyclerView>(R.id.recycler_view).setOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
            adapter = MineArticleAdapter(mContext,list )
            requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        } else {
            adapter!!.notifyDataSetChanged()
        }
    }

    companion object {
        fun newInstance(): FoundItemFragment {
            return FoundItemFragment()
        }
    }

}
