/*
 * Runs a trading screen with a self-advancing ad banner, a tabbed pager of shop-type lists, a
 * toolbar that fades in while scrolling, and a location label. Once the top bar is laid out and 2
 * seconds more have passed, initView sizes the lower pager, wires both tab rows, requests ads and
 * starts locating. On API 21 and up, the location step then fetches shop types, unless the view is
 * gone when a location result arrives. The shop-type reply fills mTitles and mTitlesId.
 * loadFragment builds the pager adapter once titles exist and the fragment is visible. A Timer
 * posts message 0 every 3 seconds to move the banner, between resume or visibility and pause or
 * hiding.
 */
package com.talsalia.yueketao.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.constraint.ConstraintLayout
import android.support.design.widget.TabLayout
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v4.widget.NestedScrollView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.activity.LoginActivity
import com.talsalia.yueketao.activity.SearchActivity
import com.talsalia.yueketao.activity.ShopOpenActivity
import com.talsalia.yueketao.adapter.DialerPagerAdapter
import com.talsalia.yueketao.base.BaseFragment
import com.talsalia.yueketao.bean.AdBean
import com.talsalia.yueketao.databinding.FragmentTradingBinding
import com.talsalia.yueketao.entity.ShopTypeResponse
import com.talsalia.yueketao.entity.TradingAdResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.http.ShopService
import com.talsalia.yueketao.scrollview.JudgeNestedScrollView
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.ui.VpSwipeRefreshLayout
import com.scwang.smartrefresh.layout.util.DensityUtil

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TradingFragment : BaseFragment<FragmentTradingBinding>() {


    /**
     * Set once by loadFragment. Being non-null is the guard that stops the lower pager from
     * getting a second adapter.
     */
    private var adapter: PagerAdapters? = null
    /**
     * The task and the timer are created and cleared together. initTimer checks only timer, so
     * both must be nulled together.
     */
    var mTimerTask: TimerTask? = null
    var timer: Timer? = null

    /**
     * Height of the top bar in pixels, measured in dealWithViewPager. It is used both to size the
     * pager and as the on-screen y threshold for pinning tabs. It stays 0 until the delayed setup
     * runs.
     */
    public var toolBarPositionY: Int = 0
    /**
     * Scroll distance in pixels, from 125dp, over which the toolbar goes from transparent to fully
     * opaque.
     */
    private var maxScrollY: Int = DensityUtil.dp2px(125f)

    /**
     * Parallel to mTitlesId: index i of each list describes the same shop type. Both are refilled
     * by getTradingType.
     */
    var mTitles = ArrayList<String>()
    var mTitlesId = ArrayList<String>()
    /**
     * Only ever appended to by initAd and never cleared here, so each successful ad reply adds
     * more items.
     */
    var adlist = ArrayList<AdBean>()

    /**
     * The timer == null check keeps onResume and setUserVisibleHint(true) from stacking a second
     * timer. The first tick comes after 3000 ms and then every 3000 ms. The task runs on the
     * Timer's own thread, so it only sends a message and leaves view work to handler.
     */
    private fun initTimer() {
        if (timer == null) {
            mTimerTask = object : TimerTask() {
                override fun run() {
                    handler.sendEmptyMessage(0)
                }
            }
            timer = Timer()
            timer?.schedule(mTimerTask, 3000, 3000)
        }
    }

    /**
     * A cancelled Timer cannot be scheduled again. Nulling both fields lets the next initTimer
     * build fresh ones.
     */
    private fun destroyTimer() {
        timer?.cancel()
        timer = null
        mTimerTask?.cancel()
        mTimerTask = null
    }

    /**
     * Message 0 moves the banner forward one page with animation, for example from item 1000 to
     * 1001. It always steps forward and never wraps back to 0 itself.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            if (msg != null) {
                when (msg.what) {
                    0 -> {
                        if (requireView().findViewById<ViewPager>(R.id.trading_vp) != null) {
                            var index: Int =
                                requireView().findViewById<ViewPager>(R.id.trading_vp).currentItem
                            index++
                            requireView().findViewById<ViewPager>(R.id.trading_vp)
                                .setCurrentItem(index, true)
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_trading
    }

    /**
     * Posting on the top bar waits until it has been measured, so the heights read in
     * dealWithViewPager are real. The extra 2000 ms delay pushes the rest of setup later still.
     */
    override fun initView() {
        requireView().findViewById<VpSwipeRefreshLayout>(R.id.trading_fresh)
            .isEnabled = false  //禁止下拉刷新

        requireView().findViewById<ConstraintLayout>(R.id.top).post {
            handler.postDelayed({
                // The user may have left the screen meanwhile.
                if (view == null) return@postDelayed
                // Runs first so the pager already has its final height when the tabs are bound to
                // it.
                dealWithViewPager()
                initTab()
                initAd()
                initLocation()
            }, 2000)
        }
    }

    /**
     * Both tab rows are bound to the same lower pager, so choosing a tab in either row moves the
     * pager and both rows show the same selection. trading_tab2 is the copy that loadData shows
     * while trading_tab1 is scrolled under the toolbar. The extra listener on trading_tab1 has
     * empty callbacks.
     */
    fun initTab(){
        requireView().findViewById<TabLayout>(R.id.trading_tab1)
            .setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.main_app_color
                )
            )
        requireView().findViewById<TabLayout>(R.id.trading_tab1)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.tradding_viewpager))

        requireView().findViewById<TabLayout>(R.id.trading_tab1)
            .setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })

        requireView().findViewById<TabLayout>(R.id.trading_tab2)
            .setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.main_app_color
                )
            )
        requireView().findViewById<TabLayout>(R.id.trading_tab2)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.tradding_viewpager))

    }

    /**
     * Only a body with code 1 counts as success. Each returned item becomes an AdBean with its
     * image path run through BUtil.getImgUrl and its link kept. An empty data list leaves adlist
     * unchanged, and then initAdList does nothing.
     */
    fun initAd(){
        val shopService: ShopService? = ApiManager.getInstance().shopService
        val call: Call<TradingAdResponse> = shopService!!.getTradingAd()
        call.enqueue(object : Callback<TradingAdResponse> {
            override fun onResponse(
                call: Call<TradingAdResponse>,
                response: Response<TradingAdResponse>
            ) {
                if (null != response.body()) {
                    if (response.body()!!.code == 1) {
                        val size: Int = response.body()!!.data.size
                        for (i in 0 until size) {
                            var ad: AdBean = AdBean()
                            ad.imageUrl = BUtil.getImgUrl(response.body()!!.data.get(i).img_src)
                            ad.link = response.body()!!.data.get(i).link_url
                            adlist.add(ad)
                        }

                        // The adapter is set 500 ms later, not straight away, if the view is
                        // still there then.
                        Handler().postDelayed(Runnable {
                            initAdList()
                        },500)
                    }
                }
            }

            override fun onFailure(call: Call<TradingAdResponse>, t: Throwable) {
                // isAdded keeps getString and the toast from running after the fragment has been
                // detached.
                if (isAdded) showToast(getString(R.string.net_error))
            }
        })
    }

    /**
     * Needs at least one ad and a live view. The banner starts at item 1000 without animation, and
     * the timer steps forward from there.
     */
    fun initAdList(){
        if(adlist.size > 0 && view != null){
            requireView().findViewById<ViewPager>(R.id.trading_vp).adapter = DialerPagerAdapter(mContext,adlist)
            requireView().findViewById<ViewPager>(R.id.trading_vp).setCurrentItem(1000, false)
        }
    }

    /**
     * Pager height = root height − top bar height − tab row height + 1. For example, 1800 − 150 −
     * 120 + 1 = 1531 px. Once the tabs pin under the toolbar, the pager fills the rest of the
     * screen.
     */
    fun dealWithViewPager(){
        toolBarPositionY = requireView().findViewById<ConstraintLayout>(R.id.top).height
        var params: ViewGroup.LayoutParams = requireView().findViewById<ViewPager>(R.id.tradding_viewpager)!!.layoutParams
        params.height = getMBinding()!!.root.height - toolBarPositionY - requireView().findViewById<TabLayout>(
                    R.id.trading_tab1
                )!!.height + 1
        requireView().findViewById<ViewPager>(R.id.tradding_viewpager)
            .layoutParams = params
    }

    override fun initArgs(savedInstanceState: Bundle?) {

    }

    /**
     * Masking with 0x00ffffff drops the color's alpha byte and keeps only RGB. The scroll listener
     * later puts its own alpha on top.
     */
    override fun loadData(isRefresh: Boolean) {
        //获取颜色的RGB值
        val color: Int = ContextCompat.getColor(activity!!, R.color.main_app_color) and 0x00ffffff

        requireView().findViewById<JudgeNestedScrollView>(R.id.scrollView).setOnScrollChangeListener(object :NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Compares the on-screen top of trading_tab1 with the toolbar height. When the tab
                // row has moved up under the toolbar, the pinned copy trading_tab2 is shown and
                // the scroll view's setNeedScroll gets false. Otherwise the copy is hidden and it
                // gets true.
                val position = IntArray(2)
                requireView().findViewById<TabLayout>(R.id.trading_tab1)
                    .getLocationOnScreen(position)
                val yPosition = position[1] //绝对坐标

                if(yPosition < toolBarPositionY){
                    requireView().findViewById<TabLayout>(R.id.trading_tab2).visibility =
                        View.VISIBLE
                    requireView().findViewById<JudgeNestedScrollView>(R.id.scrollView)
                        .setNeedScroll(false)
                }else{
                    requireView().findViewById<TabLayout>(R.id.trading_tab2).visibility =
                        View.GONE
                    requireView().findViewById<JudgeNestedScrollView>(R.id.scrollView)
                        .setNeedScroll(true)
                }

                //判断滚动距离，如果小于最大滚动距离：按比例计算透明度，否则透明度为1（完全不透明）
                val alpha: Int =
                    if (scrollY <= maxScrollY) scrollY * 255 / maxScrollY
                    else 255
                //设置toolbar的透明度
                requireView().findViewById<ConstraintLayout>(R.id.top).setBackgroundColor(alpha shl 24 or color)
            }

        })

        // Opens shop creation only for a logged-in user and passes the current shop-type names and
        // ids. If the types have not arrived yet, both lists are empty.
        requireView().findViewById<ImageView>(R.id.trading_add).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if(isLogin()){
                    var intent: Intent = Intent(mContext, ShopOpenActivity::class.java)
                    intent.putStringArrayListExtra("shoptype", mTitles)
                    intent.putStringArrayListExtra("shoptypeid", mTitlesId)
                    startActivity(intent)
                }

            }
        })

        // Shows the loading text first, then runs the whole location flow again. A successful
        // result fetches shop types again.
        requireView().findViewById<TextView>(R.id.trading_location).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                requireView().findViewById<TextView>(R.id.trading_location).text = getString(R.string.location_loading)

                initLocation()
            }
        })

        requireView().findViewById<TextView>(R.id.trading_search).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(mContext,SearchActivity::class.java))
            }

        })
    }

    /**
     * When not logged in, this starts the login screen with request code 100 and returns false.
     * The click that asked does not continue.
     */
    private fun isLogin(): Boolean {
        if (AppSettings.inst().isLogin) {
            return true
        }
        val intent = Intent(activity, LoginActivity::class.java)
        startActivityForResult(intent, 100)
        return false
    }

    override fun onPause() {
        super.onPause()

        // Stops the banner while the fragment is not in the foreground. onResume restarts it.
        destroyTimer()
    }

    override fun onResume() {
        super.onResume()

        initTimer()
    }

    /**
     * Starts or stops the banner timer according to pager visibility, in addition to onResume and
     * onPause.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            initTimer()
        } else {
            destroyTimer()
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Builds one TdItemFragment per title up front and calls flash with the id at the same index.
     * mTitlesid must be at least as long as mTitles. The adapter keeps the very list objects it is
     * given, so later changes to those lists show up in getPageTitle.
     */
    class PagerAdapters(fm: FragmentManager?, mTitles: ArrayList<String>, mTitlesid: ArrayList<String>) :
        FragmentPagerAdapter(fm){
        private val list: MutableList<TdItemFragment> = ArrayList()
        private val mTitles: ArrayList<String>
        private val mTitlesid: ArrayList<String>

        init {
            this.mTitles = mTitles
            this.mTitlesid = mTitlesid

            for (i in 0 until mTitles.size) {
                var frag:TdItemFragment = TdItemFragment.newInstance()
                val titleId: String = mTitlesid.get(i)
                frag.flash(titleId)
                list.add(frag)
            }
        }

        /**
         * Forwards to the page fragment at position. It throws if position is outside the built
         * list.
         */
        fun loadmore(position: Int) {
            list[position].loadMore()
        }

        override fun getItem(position: Int): Fragment? {
            return list[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getCount(): Int {
            return list.size
        }
    }

    companion object {
        fun newInstance(): TradingFragment {
            return TradingFragment()
        }
    }

    /**
     * On a code 1 reply, this clears both lists and refills them in step, name and id per item.
     * Then it asks loadFragment to build the pager if that has not happened yet.
     */
    private fun getTradingType(){
        val shopService: ShopService? = ApiManager.getInstance().shopService
        val call: Call<ShopTypeResponse> = shopService!!.getTradingType()
        call.enqueue(object : Callback<ShopTypeResponse> {
            override fun onResponse(
                call: Call<ShopTypeResponse>,
                response: Response<ShopTypeResponse>
            ) {
                if (null != response.body()) {
                    if (response.body()!!.code == 1) {
                        mTitles.clear()
                        mTitlesId.clear()
                        val size: Int = response.body()!!.data.size
                        for (i in 0 until size) {
                            mTitles.add(response.body()!!.data.get(i).name)
                            mTitlesId.add(response.body()!!.data.get(i).id.toString())
                        }

                        loadFragment()
                    }
                }
            }

            override fun onFailure(call: Call<ShopTypeResponse>, t: Throwable) {
                if (isAdded) showToast(getString(R.string.net_error))
            }
        })
    }

    /**
     * One of the two triggers for loadFragment. The other is the shop-type reply.
     */
    override fun onVisible() {
        super.onVisible()

        loadFragment()
    }

    private fun loadFragment() {
        // All conditions must hold: the fragment is visible with its view, no adapter exists yet,
        // and titles have arrived. The network reply and onVisible can come in either order, so both
        // call this method. Once an adapter is set, later title refreshes do not rebuild it.
        if (getVisible() && view != null && adapter == null && mTitles.isNotEmpty()) {
            adapter = PagerAdapters(childFragmentManager, mTitles, mTitlesId)
            requireView().findViewById<ViewPager>(R.id.tradding_viewpager).setAdapter(adapter)
        }
    }

    /**
     * Ignores requestCode and grantResults and checks fine-location permission again directly. If
     * it is granted now, locating restarts.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if(ActivityCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ){
            initLocation()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Below API 21 nothing happens, so neither the label nor the shop types are loaded from here.
     * When GPS is off or permission is missing, this shows a toast, sets the fixed fallback label
     * and still fetches shop types. Each call creates a new location client.
     */
    fun initLocation(){
        if (Build.VERSION.SDK_INT >= 21) {
            val locationManager =
                mContext!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            //定位是否开启
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                //判断定位权限
                if (ActivityCompat.checkSelfPermission(
                        mContext,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    //初始化定位
                    val locationClient = AMapLocationClient(mContext)
                    //设置定位配置
                    locationClient.setLocationOption(getDefaultOption());
                    //设置监听
                    locationClient.setLocationListener(object :AMapLocationListener{
                        // A street name is preferred, and only then are the coordinates saved to
                        // AppSettings. Without a street, the city is shown and lat/lng stay
                        // unchanged. A failed or null result uses the fixed fallback label. Every
                        // path that reaches the end fetches shop types.
                        override fun onLocationChanged(aMapLocation: AMapLocation?) {
                            // The user may have left the screen before the location came.
                            if (view == null) return
                            if (null != aMapLocation) {
                                if (aMapLocation.errorCode == 0) {
                                    if (!BUtil.isNull(aMapLocation.street)) {
                                        requireView().findViewById<TextView>(R.id.trading_location).text = aMapLocation.street
                                        AppSettings.inst().lat = aMapLocation.latitude
                                        AppSettings.inst().lng = aMapLocation.longitude
                                    }else{
                                        requireView().findViewById<TextView>(R.id.trading_location).text = aMapLocation.city
                                    }
                                }else{
                                    showToast(getString(R.string.location_fail))
                                    requireView().findViewById<TextView>(R.id.trading_location).text = "顺德区"
                                }
                            }else{
                                showToast(getString(R.string.location_fail))
                                requireView().findViewById<TextView>(R.id.trading_location).text = "顺德区"
                            }
                            getTradingType()
                        }
                    })
                    //启动定位
                    locationClient.startLocation()
                } else {
                    showToast(getString(R.string.location_close))
                    requireView().findViewById<TextView>(R.id.trading_location).text = "顺德区"
                    getTradingType()
                }
            } else {
                showToast(getString(R.string.location_close))
                requireView().findViewById<TextView>(R.id.trading_location).text = "顺德区"
                getTradingType()
            }
        }
    }

    /**
     * Asks for a single high-accuracy fix with a reverse-geocoded address, a 30 second network
     * timeout and cached locations allowed. Sensors and Wi-Fi scanning are turned off.
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        val mOption = AMapLocationClientOption()
        // 可选，设置定位模式
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // 可选，设置是否gps优先
        mOption.isGpsFirst = false
        // 可选，设置网络请求超时时间
        mOption.httpTimeOut = 30000
        // 可选，设置定位间隔
        mOption.interval = 2000
        // 可选，设置是否返回逆地理地址信息
        mOption.isNeedAddress = true
        // 可选，设置是否单次定位
        mOption.isOnceLocation = true
        // 可选，设置是否等待wifi刷新
        mOption.isOnceLocationLatest = true
        // This is called on the class, not on mOption, so the protocol setting is not held by the
        // returned option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        // 可选，设置是否使用传感器
        mOption.isSensorEnable = false
        // 可选，设置是否开启wifi扫描
        mOption.isWifiScan = false
        //可选，设置定位缓存机制
        mOption.isLocationCacheEnable = true
        mOption.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        return mOption
    }
}
