/*
 * Builds the discovery tab, which shows a looping image banner, two grids of extra entries, a
 * notice text, and a pager of news channel pages under a tab strip that sticks to the top.
 * loadData starts the channel request and, once the top view has been laid out, sizes the pager
 * and sends three signed Retrofit requests whose callbacks fill the banner, the grids and the
 * flipper. A Timer sends message 0 to handler every 3 seconds to advance the banner; it starts on
 * resume or when shown and is cancelled on pause or when hidden. Channels are filtered by
 * channelTitles into list, and initFragment turns list into pager pages once, guarded by adapter.
 */
package com.talsalia.yueketao.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.talsalia.yueketao.AppConstants
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.FoundMore1Adapter
import com.talsalia.yueketao.adapter.FoundMore2Adapter
import com.talsalia.yueketao.adapter.ImageAdapter
import com.talsalia.yueketao.base.BaseFragment
import com.talsalia.yueketao.bean.AdBean
import com.talsalia.yueketao.databinding.FragmentFoundBinding
import com.talsalia.yueketao.entity.ADResponse
import com.talsalia.yueketao.entity.More2Response
import com.talsalia.yueketao.entity.MoreResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.scrollview.ComFragmentAdapter
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.MD5
import com.talsalia.yueketao.uc.NewsTypeBean
import com.talsalia.yueketao.uc.RequestManager
import com.talsalia.yueketao.ui.banner.BannerScaleHelper
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.uc.application.infoflow.model.bean.channellist.ChannelList
import com.uc.application.infoflow.model.network.api.ResponseListener
import com.uc.application.infoflow.model.network.bean.ErrorReason
import com.uc.application.infoflow.model.network.response.InfoFlowNetResponse

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.fragment_found.*

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FoundFragment : BaseFragment<FragmentFoundBinding>() {
    override fun getLayoutId() = R.layout.fragment_found
    /**
     * The task and timer live and die together; null means the banner is not auto-scrolling, and
     * initTimer checks only timer.
     */
    private var mTimerTask: TimerTask? = null
    private var timer: Timer? = null

    //滚动距离
    private var mScrollY = 0
    /**
     * Channel names from the server must match one of these strings exactly to get a page.
     */
    var channelTitles = arrayListOf("推荐", "娱乐", "体育", "军事", "科技", "汽车", "数码", "游戏", "互联网", "房产", "国际", "时尚")
    /**
     * The filtered channels, written by getNewsType and read by initFragment both from that
     * callback and from onVisible.
     */
    var list = mutableListOf<NewsTypeBean>()


    /**
     * Does nothing while a timer exists, so repeated onResume and setUserVisibleHint(true) calls
     * never stack timers. The task runs on the Timer's own thread, so it only sends a message, and
     * the banner is moved by handler.
     */
    private fun initTimer() {
        if (timer == null) {
            mTimerTask = object : TimerTask() {
                override fun run() {
                    handler.sendEmptyMessage(0)
                }
            }
            timer = Timer()
            // 3秒后，间隔3秒发送
            timer!!.schedule(mTimerTask, 3000, 3000)
        }
    }

    /**
     * Both are nulled so the next initTimer builds fresh ones, because a cancelled Timer cannot be
     * scheduled again.
     */
    private fun destroyTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        if (mTimerTask != null) {
            mTimerTask!!.cancel()
            mTimerTask = null
        }
    }


    /**
     * Handler() binds to the Looper of the thread that constructs the fragment, which is where
     * banner moves and posted runnables run.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            if (msg == null) {
                return
            }
            // Each tick moves the banner one item forward with smooth scrolling. Ticks are dropped
            // until initRecyclerView has created the helper, and also while currentItem is
            // negative.
            if (msg.what == 0 && mBannerScaleHelper != null) {
                val index = mBannerScaleHelper!!.currentItem
                if (index > -1) {
                    mBannerScaleHelper!!.setCurrentItem(index + 1, true)
                }
            }
        }
    }
    /**
     * Created only when the ad response brings at least one image, so it stays null on an empty or
     * failed response.
     */
    var mBannerScaleHelper: BannerScaleHelper? = null
    /**
     * Holds half the refresh header's pull offset; for example, a 120 px pull stores 60.
     */
    private var mOffset = 0

    private var adapter: ComFragmentAdapter? = null
    override fun initView() {

        swipeLayout.isEnabled = false

        scrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            var lastScrollY = 0
            // 170 dp converted to pixels, which is the cap for mScrollY.
            var h: Int = DensityUtil.dp2px(170f)
            // The mask clears the alpha byte, leaving white with zero alpha.
            var color: Int =
                ContextCompat.getColor(activity!!, R.color.white) and 0x00ffffff

            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                val location = IntArray(2)
                found_magic_indicator!!.getLocationOnScreen(location)
                val yPosition = location[1] //View控件左上角Y的位置

                // toolBarPositionY is the height of the top bar. While the real indicator has
                // scrolled above that line, the duplicate title strip is shown in its place, and
                // it is hidden again once the indicator comes back down.
                if (yPosition < toolBarPositionY) {
                    magic_indicator_title.visibility = View.VISIBLE
                    scrollView.setNeedScroll(false)

                } else {
                    magic_indicator_title.visibility = View.GONE
                    scrollView.setNeedScroll(true)


                }

                // Example with h = 510: the previous scroll was 300, this one is 700, so mScrollY
                // = 510 and lastScrollY = 510. On the next event at 800 the branch is skipped
                // because lastScrollY is not below h, so mScrollY only updates again after a
                // scroll below h.
                var scrollY = scrollY
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY)
                    mScrollY = if (scrollY > h) h else scrollY
                }
                lastScrollY = scrollY
            }
        })

    }

    /**
     * Retries building the pages in case the channels arrived while the fragment was not visible.
     */
    override fun onVisible() {
        super.onVisible()

        initFragment(list)
    }

    /**
     * Needs real view heights, so it is only called from top.post.
     */
    private fun dealWithViewPager() {
        toolBarPositionY = top.height
        val params = found_viewpager.layoutParams
        // The pager fills the space under the top bar and the pinned indicator. For example, root
        // 1800, top 200 and indicator 120 give 1800 - 200 - 120 + 1 = 1481.
        params.height = mBinding.root.height - toolBarPositionY - found_magic_indicator.height + 1

        found_viewpager.layoutParams = params


    }

    override fun initArgs(savedInstanceState: Bundle?) {

    }

    /**
     * isRefresh is not read. RequestManager gets the current location before the first channel
     * request.
     */
    override fun loadData(isRefresh: Boolean) {
        RequestManager.getInstance()
            .initial(activity, AppSettings.inst().lat, AppSettings.inst().lng)
        getNewsType()
        // The runnable runs after top has been laid out, so the heights used by dealWithViewPager
        // are no longer zero.
        top.post(object : Runnable {
            override fun run() {

                dealWithViewPager()

                getAD()
                getMore()
                getMore2()

            }
        })

        // Asks for channels a second time after 5 seconds. The callback clears list first, so the
        // two answers never merge.
        handler.postDelayed(object : Runnable {
            override fun run() {
                getNewsType()
            }
        }, 5000)

    }

    /**
     * The banner and its helper are set up only for a non-empty list, but the refresh listeners
     * are attached on every call.
     */
    private fun initRecyclerView(mList: ArrayList<AdBean>) {
        if (mList.size > 0) {
            val linearLayoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            found_recyclerView.layoutManager = linearLayoutManager
            val mAdapter = ImageAdapter(activity, mList)
            found_recyclerView.adapter = mAdapter
            mBannerScaleHelper = BannerScaleHelper()
            mBannerScaleHelper!!.setFirstItemPos(1000)
            mBannerScaleHelper!!.attachToRecyclerView(found_recyclerView)

        }

        refreshLayout.setEnableAutoLoadMore(false)
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Finishes the refresh after a 100 ms delay without loading anything.
                refreshLayout.finishRefresh(100)
            }
        })
        refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onHeaderPulling(
                header: RefreshHeader,
                percent: Float,
                offset: Int,
                bottomHeight: Int,
                extendHeight: Int
            ) {
                mOffset = offset / 2
            }

            override fun onHeaderReleasing(
                header: RefreshHeader,
                percent: Float,
                offset: Int,
                bottomHeight: Int,
                extendHeight: Int
            ) {
                mOffset = offset / 2
            }
        })
    }

    override fun onPause() {
        super.onPause()
        destroyTimer()

    }

    override fun onResume() {
        super.onResume()
        initTimer()
    }


    /**
     * The timer follows the visibility hint, so a page hidden inside a pager stops auto-scrolling
     * even without onPause.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            initTimer()
        } else {
            destroyTimer()
        }
        super.setUserVisibleHint(isVisibleToUser)
    }


    private fun getAD() {
        // Guests sign with AppConstants.root in place of a phone number. The code is the MD5 of
        // phone, sign_key and agent_id, built the same way in getMore and getMore2.
        var phone = AppConstants.root
        if (AppSettings.inst().isLogin) {
            phone = AppSettings.inst().phone
        }
        val code = MD5.toMD5(phone + AppConstants.sign_key + AppConstants.agent_id)

        val call = ApiManager.getInstance().apiService!!.getAD(
            phone, AppConstants.agent_id,
            code
        )
        call.enqueue(object : Callback<ADResponse> {
            override fun onResponse(
                call: Call<ADResponse>,
                response: Response<ADResponse>
            ) {
                // Drops the response when the body is empty, the view is gone or the activity is
                // finishing, so no views are touched after the screen closes.
                if (response.body() == null || view == null || activity!!.isFinishing) return
                val listResponse = response.body()!!
                if (listResponse.code == 1) {
                    val dataBean = listResponse.getData() ?: return
                    if (dataBean.pic2 == null) return
                    val list = ArrayList<AdBean>()
                    // pic2_url is indexed in step with pic2, so it must hold at least as many
                    // entries.
                    for (i in 0 until dataBean.pic2.size) {
                        val ad = AdBean()
                        ad.imageUrl = dataBean.pic2[i]
                        ad.link = dataBean.pic2_url[i]
                        list.add(ad)
                    }
                    initRecyclerView(list)
                    // Only the first text is shown.
                    if (dataBean.txt1 != null && dataBean.txt1.size > 0)
                        initFlipper(dataBean.txt1[0])

                    //热线赋值
                    if (dataBean.hotline != null && dataBean.hotline.size > 0) {
                        // The first hotline is stored app-wide in AppSettings.
                        AppSettings.inst().hotline = dataBean.hotline[0]
                    }
                }
            }

            override fun onFailure(call: Call<ADResponse>, t: Throwable) {
                // getString needs an attached context, so the toast is skipped once the fragment
                // is detached.
                if (isAdded) showToast(getString(R.string.net_error))
            }
        })


    }


    /**
     * Each call appends one more page to the flipper, so every successful ad response adds another
     * copy of its text.
     */
    private fun initFlipper(text: String) {
        if (BUtil.isNull(text)) {
            return
        }
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.layout_custom, null)
        val filpper_text = view.findViewById<TextView>(R.id.filpper_text)
        filpper_text.text = text
        found_filpper.addView(view)
    }

    private fun getMore() {
        var phone = AppConstants.root
        if (AppSettings.inst().isLogin) {
            phone = AppSettings.inst().phone
        }
        val code = MD5.toMD5(phone + AppConstants.sign_key + AppConstants.agent_id)

        val call = ApiManager.getInstance().apiService!!.getMore(
            phone, AppConstants.agent_id,
            code
        )
        call.enqueue(object : Callback<MoreResponse> {
            override fun onResponse(
                call: Call<MoreResponse>,
                response: Response<MoreResponse>
            ) {
                // Same guard as getAD: it drops the response once the view or activity is gone.
                if (response.body() == null || view == null || activity!!.isFinishing) return
                val listResponse = response.body()!!

                if (listResponse.code == 1) {

                    initMore(listResponse.data)


                }
            }

            override fun onFailure(call: Call<MoreResponse>, t: Throwable) {
                if (isAdded) showToast(getString(R.string.net_error))
            }
        })


    }


    private fun initMore(data: List<MoreResponse.DataBean>?) {
        if (data == null || data.isEmpty()) return

        // Four columns.
        found_recyclerView_more1.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        val adapter = FoundMore1Adapter(activity, data)
        found_recyclerView_more1.adapter = adapter
    }

    private fun getMore2() {
        var phone = AppConstants.root
        if (AppSettings.inst().isLogin) {
            phone = AppSettings.inst().phone
        }
        val code = MD5.toMD5(phone + AppConstants.sign_key + AppConstants.agent_id)

        val call = ApiManager.getInstance().apiService!!.getMore2(
            phone, AppConstants.agent_id,
            code
        )
        call.enqueue(object : Callback<More2Response> {
            override fun onResponse(
                call: Call<More2Response>,
                response: Response<More2Response>
            ) {
                if (response.body() == null || view == null || activity!!.isFinishing) return
                val listResponse = response.body()!!

                if (listResponse.code == 1) {

                    initMore2(listResponse.data)


                }
            }

            override fun onFailure(call: Call<More2Response>, t: Throwable) {
                if (isAdded) showToast(getString(R.string.net_error))
            }
        })


    }


    private fun initMore2(data: List<More2Response.DataBean>?) {
        if (data == null || data.isEmpty()) return
        // This section stays hidden until non-empty data arrives.
        found_gray2.visibility = View.VISIBLE
        found_item2.visibility = View.VISIBLE
        // Two columns.
        found_recyclerView_more2.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val adapter = FoundMore2Adapter(activity, data)
        found_recyclerView_more2.adapter = adapter
    }

    /**
     * The list is rebuilt inside the callback, and page creation is posted to handler so that it
     * runs on handler's thread.
     */
    private fun getNewsType() {
        RequestManager.getInstance().getChannelList(object : ResponseListener<JSONObject> {
            override fun onResponse(infoFlowNetResponse: InfoFlowNetResponse<JSONObject>) {


                if (infoFlowNetResponse.result != null) {
                    val channels =
                        ChannelList.parseChannelList(infoFlowNetResponse.result)


                    if (channels.channelList == null) return

                    // Each answer replaces the list, so the delayed second request adds no
                    // channel twice.
                    list.clear()
                    channels.channelList.forEach { item ->
                        val type = NewsTypeBean()
                        type.title = item.name
                        type.channelId = item.id
                        // Keeps only channels whose title is in channelTitles.
                        if (channelTitles.contains(type.title))
                            list.add(type)
                    }





                    handler.post(object : Runnable {
                        override fun run() {
                            initFragment(list)

                        }
                    })


                }
            }

            // Errors are ignored, so list keeps its previous contents and the delayed request is
            // the only retry.
            override fun onErrorResponse(errorReason: ErrorReason) {
            }
        })

    }

    fun initFragment(list: List<NewsTypeBean>) {

        // Builds the tab pages only once, once the fragment is visible, its view and channels
        // exist. A later call, such as the 5 second retry or onVisible, leaves the existing
        // adapter unchanged even if list has grown.
        if (visible && view != null && list.isNotEmpty() && adapter == null) {

            val fragments = mutableListOf<Fragment>()
            // Each page receives its channel through the "channelId" argument.
            for (i in 0 until list.size) {
                val fragment = FoundItemFragment.newInstance()
                val bundle = Bundle()
                bundle.putLong("channelId", list[i].channelId)
                fragment.arguments = bundle
                fragments.add(fragment)
            }


            adapter = ComFragmentAdapter(childFragmentManager, fragments, list)
            found_viewpager.adapter = adapter
            // Both indicators are bound to the same pager, so the pinned copy always shows the
            // same tab.
            found_magic_indicator.setupWithViewPager(found_viewpager)
            magic_indicator_title.setupWithViewPager(found_viewpager)
        }

    }

    companion object {
        fun newInstance(): FoundFragment {
            return FoundFragment()
        }
    }


    /**
     * Set by dealWithViewPager. It stays 0 until then, so scroll checks made before layout never
     * show the pinned title.
     */
    internal var toolBarPositionY: Int = 0
}
