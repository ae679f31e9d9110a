/*
 * Runs a phone dialer screen that switches between an auto-advancing ad carousel and a list of
 * matching contacts, depending on whether the typed number is empty. initView wires the numpad and
 * call button to the shared AddressText, requests the ads, and sizes the dialer area. The
 * AddressText listener, onTextChange, hides or shows the pager, stops or restarts the timer, and
 * refills the contact list from ContactDB. A java.util.Timer posts message 0 to the handler every
 * 3.5 s, which moves the pager forward. Lifecycle and visibility callbacks start and stop that
 * timer so it never keeps running while the screen is hidden.
 */
package com.talsalia.yueketao.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.constraint.ConstraintLayout
import android.support.v4.view.ViewPager
import android.util.DisplayMetrics
import android.view.View
import android.widget.ListView

import com.talsalia.yueketao.AppConstants
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.activity.WebTitleActivity
import com.talsalia.yueketao.adapter.DialerContactAdapter
import com.talsalia.yueketao.adapter.DialerPagerAdapter
import com.talsalia.yueketao.base.BaseFragment
import com.talsalia.yueketao.bean.AdBean
import com.talsalia.yueketao.databinding.FragmentDialerBinding
import com.talsalia.yueketao.entity.ADResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.http.ApiService
import com.talsalia.yueketao.tools.AnimationUtil
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.Contact
import com.talsalia.yueketao.tools.ContactDB
import com.talsalia.yueketao.tools.MD5
import com.talsalia.yueketao.ui.AddressText
import com.talsalia.yueketao.ui.CallButton
import com.talsalia.yueketao.ui.DragFloatActionButton
import com.talsalia.yueketao.ui.Numpad

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DialerFragment : BaseFragment<FragmentDialerBinding>(),AddressText.AddressTextListener {
    companion object {
        fun newInstance(): DialerFragment {
            return DialerFragment()
        }
    }

    /**
     * Ad data from the last response with code 1; it stays null until such a response arrives.
     */
    private var dataBean: ADResponse.DataBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialer
    }
    var mTimerTask: TimerTask? = null
    var timer: Timer? = null
    /**
     * The null check keeps onResume and setUserVisibleHint(true) from stacking several timers when
     * both fire.
     */
    private fun initTimer() {
        if (timer == null) {
            mTimerTask = object : TimerTask() {
                override fun run() {
                    handler.sendEmptyMessage(0)
                }
            }
            timer = Timer()
            // The first tick comes after 3.5 s and later ticks every 3.5 s, on the timer's own
            // thread, which is why it only sends a message instead of touching views.
            timer!!.schedule(mTimerTask, 3500L, 3500L)
        }
    }

    /**
     * Both references are cleared because a cancelled Timer cannot be scheduled again, so the next
     * initTimer must build a new one.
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

    override fun onPause() {
        super.onPause()
        destroyTimer()
    }

    override fun onResume() {
        super.onResume()
        initTimer()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            initTimer()
        } else {
            destroyTimer()
        }
        super.setUserVisibleHint(isVisibleToUser)
    }


    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that created the fragment, where the pager can be changed.
     */
    var handler :Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            if (msg != null) {
                when (msg.what) {
                    0 ->
                        if (requireView().findViewById<ViewPager>(R.id.viewpager)!= null) {
                            // Each tick moves the pager one page forward from its current page
                            // with animation, for example from 1000 to 1001.
                            var index: Int = requireView().findViewById<ViewPager>(R.id.viewpager).currentItem
                            index++
                            requireView().findViewById<ViewPager>(R.id.viewpager).setCurrentItem(index, true)
                        }
                }
            }
        }

    }
    override fun initArgs(savedInstanceState: Bundle?) {

    }

    /**
     * Numpad and CallButton are both given the same AddressText, so digits typed on the pad and
     * the number dialed come from one field.
     */
    override fun initView() {
        requireView().findViewById<AddressText>(R.id.dialerText).setListener(this)
        requireView().findViewById<Numpad>(R.id.dialer_numpad).setAddressWidget(requireView().findViewById<AddressText>(R.id.dialerText))
        requireView().findViewById<CallButton>(R.id.dialer_call).setAddressWidget(requireView().findViewById<AddressText>(R.id.dialerText))
        getAd()
        val layout = requireView().findViewById<ConstraintLayout>(R.id.dialer_view)
        setSize(layout)
    }

    override fun loadData(isRefresh : Boolean) {
        // position indexes lists, which feeds dialerAdapter; spaces are removed so the field holds
        // only the bare number, and the contact name is kept in the field's tag.
        requireView().findViewById<ListView>(R.id.dialerList)
                .setOnItemClickListener { parent, view, position, id ->
                    requireView().findViewById<AddressText>(R.id.dialerText)
                            .tag = lists[position].name.replace(" ", "")
                    requireView().findViewById<AddressText>(R.id.dialerText)
                            .setText(lists[position].num.replace(" ", ""))
                }
        requireView().findViewById<DragFloatActionButton>(R.id.dialer_RedPackets).setOnClickListener {
            val intent = Intent(activity, WebTitleActivity::class.java)
            intent.putExtra("title", "抽奖")
            intent.putExtra("url", "https://app.example/user/lottery")
            startActivity(intent)
        }

    }

    @SuppressLint("CheckResult")
    private fun getAd() {
        // The request signature is the MD5 of phone, sign_key and agent_id joined in that order,
        // and it is sent along with phone and agent_id.
        val code = MD5.toMD5(AppSettings.inst().phone + AppConstants.sign_key + AppConstants.agent_id)
        val apiService: ApiService? = ApiManager.getInstance().apiService
        val call: Call<ADResponse> = apiService!!.getAD(AppSettings.inst().phone, AppConstants.agent_id, code)
        call.enqueue(object : Callback<ADResponse> {
            override fun onResponse(call: Call<ADResponse>, response: Response<ADResponse>) {

                // The callback can arrive after the fragment's view is gone or its activity is
                // finishing, so the views are touched only when both are still alive.
                if (response.body() != null && view != null && !activity!!.isFinishing) {
                    if (response.body()!!.code == 1) {
                        dataBean = response.body()!!.data
                        if (dataBean != null && dataBean!!.pic1 != null) {
                            val list = ArrayList<AdBean>()
                            // pic1 and pic1_url are read in parallel by index, so pic1_url needs
                            // at least as many entries as pic1.
                            for (i in 0 until dataBean!!.pic1.size) {
                                val ad = AdBean()
                                ad.imageUrl = dataBean!!.pic1[i]
                                ad.link = dataBean!!.pic1_url[i]

                                list.add(ad)
                            }
                            requireView().findViewById<ViewPager>(R.id.viewpager).adapter = DialerPagerAdapter(mContext, list)

                            // Jumps straight to page 1000 without animation, and the timer
                            // advances from there.
                            requireView().findViewById<ViewPager>(R.id.viewpager).setCurrentItem(1000, false)

                        }
                    }
                }
            }

            override fun onFailure(call: Call<ADResponse>, t: Throwable) {
                // getString needs an attached fragment, so no toast is shown once the fragment has
                // been detached.
                if (isAdded) showToast(getString(R.string.net_error))
            }
        })
    }

    override fun onClick(v: View?) {

    }


    private var dialerAdapter: DialerContactAdapter? = null
    /**
     * The visibility checks make the switch between pager and list happen only when the text moves
     * between empty and non-empty. Typing "1" hides the pager and stops the timer, while "13" only
     * refreshes the list.
     */
    override fun onTextChange(str: String?) {
        if (BUtil.isNull(str)) {
            if (requireView().findViewById<ViewPager>(R.id.viewpager).visibility == View.GONE) {
                requireView().findViewById<ViewPager>(R.id.viewpager).visibility = View.VISIBLE
                requireView().findViewById<ViewPager>(R.id.viewpager).animation = AnimationUtil.moveToViewLocation()
                initTimer()
                requireView().findViewById<ConstraintLayout>(R.id.dialer_dt).visibility = View.GONE
                requireView().findViewById<ListView>(R.id.dialerList).visibility = View.GONE
            }

        } else {
            if (requireView().findViewById<ViewPager>(R.id.viewpager).visibility == View.VISIBLE) {
                requireView().findViewById<ViewPager>(R.id.viewpager).visibility = View.GONE
                requireView().findViewById<ViewPager>(R.id.viewpager).animation = AnimationUtil.moveToViewBottom()
                destroyTimer()
                requireView().findViewById<ConstraintLayout>(R.id.dialer_dt).visibility = View.VISIBLE
                requireView().findViewById<ListView>(R.id.dialerList).visibility = View.VISIBLE
            }
            lists.clear()
            // Spaces are removed before the search, so "138 0" and "1380" look up the same
            // contacts.
            lists.addAll(ContactDB.Instance().searchList(str!!.replace(" ", "")))
            initDialerList()
        }
    }
    /**
     * The first call creates the adapter and attaches it to the ListView, and later calls just
     * invalidate it after lists has been refilled in place.
     */
    private fun initDialerList() {
        if (dialerAdapter == null) {
            dialerAdapter = DialerContactAdapter(activity, lists)
            requireView().findViewById<ListView>(R.id.dialerList).adapter = dialerAdapter
        } else {
            dialerAdapter!!.notifyDataSetInvalidated()
        }
    }

    private val lists: MutableList<Contact> = ArrayList()
    /**
     * Fixes the dialer layout height in pixels from getViewPagerHeight.
     */
    fun setSize(v: ConstraintLayout) {
        val height = getViewPagerHeight().toInt()
        val laParams = v.layoutParams as ConstraintLayout.LayoutParams
        laParams.height = height
        v.layoutParams = laParams
    }

    private fun getViewPagerHeight(): Float {
        // Index 1 of getScreenSize holds the screen width, so a 1080 px wide screen gives 1080 ×
        // 0.57 = 615.6, which setSize truncates to 615.
        return (getScreenSize(activity!!)[1] * 0.57).toFloat()
    }

    /**
     * The order in the array is height then width, the reverse of the usual width/height order.
     */
    private fun getScreenSize(act: Activity): IntArray {
        val px = IntArray(2)
        val metric = DisplayMetrics()
        act.windowManager.defaultDisplay.getMetrics(metric)
        val width = metric.widthPixels // 屏幕宽度
        val height = metric.heightPixels // 屏幕高度
        px[0] = height //px的形式
        px[1] = width
        return px
    }


}
