/*
 * Shows the signed-in user's account page and routes taps on its tiles to other screens. The page
 * holds the avatar, nickname, balances, earnings, invite code, member level and two ad pagers.
 * loadData, tab visibility changes and returns from started screens fire Retrofit calls
 * (queryHead, queryBlance, loginShop, queryCash, getAD). Their callbacks write results into the
 * AppSettings singleton, save it as JSON through SPUtils under its saveinfo key, and then update
 * the views. loginShop stores the token that queryCash sends, so on success it chains queryCash
 * itself. A Timer advances the first ad pager every 4 s while the fragment is resumed or visible.
 * Most taps pass through isLogin, which opens the login screen when signed out.
 */
package com.talsalia.yueketao.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.talsalia.yueketao.AppConstants
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.activity.AboutActivity
import com.talsalia.yueketao.activity.CouponsActivity
import com.talsalia.yueketao.activity.FeedbackActivity
import com.talsalia.yueketao.activity.LoginActivity
import com.talsalia.yueketao.activity.MyCouponsActivity
import com.talsalia.yueketao.activity.MyFansActivity
import com.talsalia.yueketao.activity.MyOrderActivity
import com.talsalia.yueketao.activity.MyProfitActivity
import com.talsalia.yueketao.activity.MyShopListActivity
import com.talsalia.yueketao.activity.NewsActivity
import com.talsalia.yueketao.activity.NoviceActivity
import com.talsalia.yueketao.activity.RechargeActivity
import com.talsalia.yueketao.activity.ScashActivity
import com.talsalia.yueketao.activity.SettingActivity
import com.talsalia.yueketao.activity.ShareActivity
import com.talsalia.yueketao.activity.WalletActivity
import com.talsalia.yueketao.activity.WebTitleActivity
import com.talsalia.yueketao.adapter.DialerPagerAdapter
import com.talsalia.yueketao.base.BaseFragment
import com.talsalia.yueketao.bean.AdBean
import com.talsalia.yueketao.databinding.FragmentMineBinding
import com.talsalia.yueketao.entity.BlanceResponse
import com.talsalia.yueketao.entity.ShopAdResponse
import com.talsalia.yueketao.entity.ShopResponse
import com.talsalia.yueketao.entity.ShopUserResponse
import com.talsalia.yueketao.entity.UserInfoResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.Common
import com.talsalia.yueketao.tools.MD5
import com.talsalia.yueketao.tools.SPUtils
import com.talsalia.yueketao.ui.OnCloseListener
import com.talsalia.yueketao.ui.UpdateManager
import com.talsalia.yueketao.ui.dialog.DialogConfirm
import com.talsalia.yueketao.ui.dialog.DialogExit

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Views are looked up with getView()!!.findViewById on each use rather than cached. The fragment
 * is passed to setOnClickListener(this), so every registered tap arrives in onClick below.
 */
class MineFragment : BaseFragment<FragmentMineBinding>() {
    /**
     * Each adapter is created at most once, by initRecyclerView, when its list first has entries.
     * After that it stays non-null, so later calls never rebuild or replace it.
     */
    var mAdapter1: DialerPagerAdapter? = null
    var mAdapter2: DialerPagerAdapter? = null
    /**
     * Filled by getAD for type "me" (list_ad1) and "me2" (list_ad2). The same list object is
     * handed to the adapter, and getAD appends to it without clearing.
     */
    var list_ad1: ArrayList<AdBean> = arrayListOf()
    var list_ad2: ArrayList<AdBean> = arrayListOf()
    /**
     * mTimerTask and timer are set and cleared together by initTimer and destroyTimer. Both are
     * null while the auto-scroll is stopped.
     */
    private var mTimerTask: TimerTask? = null
    private var timer: Timer? = null
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment. Timer
     * ticks arrive here as message 0, so the ViewPager is touched on that thread rather than on
     * the Timer's own thread. loadData also posts its delayed refresh through this handler.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            if (msg != null && msg.what == 0) {
                // Each tick requests the next page index with a smooth scroll. ViewPager ignores
                // the call while it has no adapter and clamps indexes to its adapter's count.
                if (getView()!!.findViewById<ViewPager>(R.id.mine_recyclerView) != null) {
                    var item = getView()!!.findViewById<ViewPager>(R.id.mine_recyclerView).currentItem
                    item++
                    getView()!!.findViewById<ViewPager>(R.id.mine_recyclerView).setCurrentItem(item, true)
                }
            }
        }
    }

    /**
     * Circle-cropped avatar options with disk and memory caching turned off, so an avatar changed
     * at the same URL is fetched again on every load. The default avatar is shown on a load error
     * and also when the model is null.
     */
    var requestOptions = RequestOptions.circleCropTransform()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .error(R.mipmap.avatar_default)
        .fallback(R.mipmap.avatar_default)

    /**
     * Guarded by the timer null check, so repeated onResume and setUserVisibleHint(true) calls
     * never stack timers. The first tick comes after 4000 ms and then every 4000 ms. The task runs
     * on the Timer's background thread, so it only posts message 0 to handler.
     */
    private fun initTimer() {
        if (timer == null) {
            mTimerTask = object : TimerTask() {
                override fun run() {
                    handler.sendEmptyMessage(0)
                }
            }
            timer = Timer()
            timer!!.schedule(mTimerTask, 4000, 4000)
        }
    }

    /**
     * A cancelled Timer or TimerTask cannot be scheduled again. Both are therefore nulled here,
     * which makes the next initTimer build fresh ones instead of reusing dead objects.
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
     * Stopping on pause, together with the start in onResume, ties the auto-scroll to the fragment
     * being in the foreground. setUserVisibleHint applies the same rule to tab visibility.
     */
    override fun onPause() {
        super.onPause()
        destroyTimer()
    }

    override fun onResume() {
        super.onResume()
        initTimer()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Registers the fragment as click listener for every tappable tile. The invite code is first
     * shown from the cached AppSettings value, and only when logged in. queryCash overwrites it
     * later with the server value.
     */
    override fun initView() {
        if (AppSettings.inst().isLogin) {
            getView()!!.findViewById<TextView>(R.id.mine_invite_code).setText(AppSettings.inst().invate_code)
        }
        getView()!!.findViewById<ImageView>(R.id.mine_sign).setOnClickListener(this)
        getView()!!.findViewById<ImageView>(R.id.mine_head).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.mine_nickname).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.mine_invite_copy).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.mine_scash).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.mine_myprofit_cord).setOnClickListener(this)
        getView()!!.findViewById<ImageView>(R.id.mine_setting).setOnClickListener(this)
        getView()!!.findViewById<ImageView>(R.id.mine_right).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.mine_balance).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.mine_buycash).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.mine_fans).setOnClickListener(this)

        // The earnings labels (fx_*_info) and their amount fields (fx_yugu, fx_shangyue, fx_lishi,
        // fx_tixian) are registered for clicks here as well. The amount fields are filled by
        // queryCash from the dealer and income data.
        getView()!!.findViewById<TextView>(R.id.fx_tixian_info).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.fx_yugu_info).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.fx_shangyue_info).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.fx_lishi_info).setOnClickListener(this)

        getView()!!.findViewById<TextView>(R.id.mine_banner1).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.mine_banner2).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.mine_banner3).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.mine_banner4).setOnClickListener(this)

        getView()!!.findViewById<TextView>(R.id.mine_banner11).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.mine_banner12).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.mine_banner13).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.mine_banner14).setOnClickListener(this)

        getView()!!.findViewById<TextView>(R.id.mine_banner31).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.mine_banner32).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.mine_banner33).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.mine_banner34).setOnClickListener(this)

        getView()!!.findViewById<TextView>(R.id.mine_banner41).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.mine_banner42).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.mine_banner43).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.mine_banner44).setOnClickListener(this)

        getView()!!.findViewById<TextView>(R.id.fx_yugu).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.fx_shangyue).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.fx_lishi).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.fx_tixian).setOnClickListener(this)
    }

    override fun initArgs(savedInstanceState: Bundle?) {
    }

    /**
     * isRefresh is not used. After a 2000 ms delay, five requests go out in parallel and their
     * callbacks finish in any order. Cash data is not requested directly here: it arrives through
     * loginShop, whose success calls queryCash with the new token.
     */
    override fun loadData(isRefresh: Boolean) {
        handler.postDelayed(object : Runnable {
            override fun run() {
                queryHead()
                queryBlance()
                loginShop()
                getAD("me")
                getAD("me2")
            }
        }, 2000)
    }

    /**
     * Dispatches on the tapped view's id. Request codes follow one scheme: 100 is login, 101
     * refreshes balance and cash on return, and 102 refreshes profile and cash when the result is
     * RESULT_OK (see onActivityResult). Almost every branch checks isLogin first. mine_invite_copy
     * and mine_fans are the exceptions and act even when signed out.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.mine_sign -> {
                if (isLogin()) {
                    // WebTitleActivity takes its page title and address from the "title" and "url"
                    // extras. The 101 request code makes the balance and cash refresh once the
                    // page is closed.
                    val blanceSign = Intent(activity, WebTitleActivity::class.java)
                    blanceSign.putExtra("title", "签到")
                    blanceSign.putExtra("url", "https://www.mall.example/user/dailyBonus")
                    startActivityForResult(blanceSign, 101)
                }
            }

            // mine_head, mine_nickname, mine_setting and mine_right all open the same settings
            // screen with request code 102.
            R.id.mine_head -> {
                if (isLogin()) {
                    startActivityForResult(Intent(activity, SettingActivity::class.java), 102)
                }
            }

            R.id.mine_nickname -> {
                if (isLogin()) {
                    startActivityForResult(Intent(activity, SettingActivity::class.java), 102)
                }
            }

            R.id.mine_setting -> {
                if (isLogin()) {
                    startActivityForResult(Intent(activity, SettingActivity::class.java), 102)
                }
            }

            R.id.mine_invite_copy -> {
                // Copies whatever invite code is currently cached in AppSettings. The success
                // toast appears only when BUtil.copy returns true.
                val inviteCode = AppSettings.inst().invate_code
                if (BUtil.copy(activity, inviteCode)) {
                    showToast(getString(R.string.copy_success))
                }
            }

            R.id.mine_right -> {
                if (isLogin()) {
                    startActivityForResult(Intent(activity, SettingActivity::class.java), 102)
                }
            }

            R.id.mine_fans -> {
                startActivity(Intent(activity, MyFansActivity::class.java))
            }

            // Both the mine_myprofit_cord balance label and mine_scash open the recharge screen
            // with code 101, so balance and cash reload when it closes.
            R.id.mine_myprofit_cord -> {
                if (isLogin()) {
                    startActivityForResult(Intent(activity, RechargeActivity::class.java), 101)
                }
            }

            R.id.mine_scash -> {
                if (isLogin()) {
                    startActivityForResult(Intent(activity, RechargeActivity::class.java), 101)
                }
            }

            R.id.mine_myprofit_hint -> if (isLogin()) {
                startActivity(Intent(activity, MyProfitActivity::class.java))
            }

            R.id.mine_myprofit_name -> if (isLogin()) {
                startActivity(Intent(activity, ScashActivity::class.java))
            }

            R.id.mine_buycash -> if (isLogin()) {
                startActivity(Intent(activity, ScashActivity::class.java))
            }

            R.id.mine_buycash_hint -> if (isLogin()) {
                startActivity(Intent(activity, ScashActivity::class.java))
            }

            R.id.mine_tixian_name -> if (isLogin()) {
                startActivity(Intent(activity, MyProfitActivity::class.java))
            }

            R.id.mine_tixian -> if (isLogin()) {
                startActivity(Intent(activity, MyProfitActivity::class.java))
            }

            R.id.mine_balance -> if (isLogin()) {
                startActivity(Intent(activity, MyProfitActivity::class.java))
            }

            R.id.mine_balance_hint -> if (isLogin()) {
                startActivity(Intent(activity, MyProfitActivity::class.java))
            }

            R.id.mine_balance_name -> if (isLogin()) {
                startActivity(Intent(activity, MyProfitActivity::class.java))
            }


            R.id.mine_banner1 -> if (isLogin()) {
                startActivity(Intent(activity, MyOrderActivity::class.java))
            }

            R.id.mine_banner2 -> if (isLogin()) {
                startActivity(Intent(activity, MyFansActivity::class.java))
            }

            R.id.mine_banner3 -> if (isLogin()) {
                startActivity(Intent(activity, ShareActivity::class.java))
            }

            // Like the sign-in tile, this opens a web page by passing title and url extras to
            // WebTitleActivity. It uses plain startActivity, so nothing refreshes on return.
            R.id.mine_banner4 -> if (isLogin()) {
                val leaderboard = Intent(activity, WebTitleActivity::class.java)
                leaderboard.putExtra("title", "佣金排行榜")
                leaderboard.putExtra("url", "https://www.mall.example/user/leaderboard")
                startActivity(leaderboard)
            }

            R.id.mine_banner11 -> if (isLogin()) {
                startActivity(Intent(activity, MyCouponsActivity::class.java))
            }
            R.id.mine_banner12 -> if (isLogin()) {
                startActivity(Intent(activity, CouponsActivity::class.java))
            }

            R.id.mine_banner13 -> if (isLogin()) {
                startActivity(Intent(activity, MyShopListActivity::class.java))
            }

            R.id.mine_banner14 -> {
                if (isLogin()) {
                    startActivity(Intent(activity, NoviceActivity::class.java))
                }
            }

            R.id.mine_banner43 -> {
                if (isLogin()) {
                    val adminLogin = Intent(activity, WebTitleActivity::class.java)
                    adminLogin.putExtra("title", "管理员登录")
                    adminLogin.putExtra("url", "https://biz.mall.example/find")
                    startActivity(adminLogin)
                }
            }

            R.id.mine_banner31 -> if (isLogin()) {
                startActivityForResult(Intent(activity, WalletActivity::class.java), 101)
            }

            // The hotline comes from AppSettings. When BUtil.isNull reports it empty, only a toast
            // is shown. Otherwise a confirm dialog appears first, and only a confirmed choice
            // continues.
            R.id.mine_banner32 -> {
                if (isLogin()) {
                    if (!BUtil.isNull(AppSettings.inst().hotline)) {
                        DialogConfirm(activity, "是否用本机呼叫在线客服？", object : OnCloseListener {
                            override fun onClick(dialog: Dialog?, confirm: Boolean) {
                                if (confirm) {
                                    // ACTION_DIAL with a tel: URI opens the dialer with the number
                                    // filled in but does not place the call. No call permission is
                                    // needed for this.
                                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + AppSettings.inst().hotline)))
                                }
                            }
                        }).show()
                    } else {
                        showToast("暂无客服热线")
                    }
                }
            }

            R.id.mine_banner33 -> {
                if (isLogin()) {
                    startActivity(Intent(mContext, NewsActivity::class.java))
                }
            }

            R.id.mine_banner34 -> {
                if (isLogin()) {
                    startActivity(Intent(activity, FeedbackActivity::class.java))
                }
            }

            R.id.mine_banner41 -> {
                if (isLogin()) {
                    startActivity(Intent(activity, AboutActivity::class.java))
                }
            }
            R.id.mine_banner42 -> {
                if (isLogin()) {
                    // The update check runs only when an update URL is cached. The version value
                    // has its dots stripped before being passed to UpdateManager: a value of
                    // "1.2.3" becomes "123", and 12 stays "12". If the package lookup throws
                    // NameNotFoundException, "newapp" is passed instead.
                    if (!BUtil.isNull(AppSettings.inst().update_url)) {
                        var versionname = "newapp"
                        try {
                            versionname = BUtil.getVersionCode(mContext).toString().replace(".", "")
                        } catch (e: PackageManager.NameNotFoundException) {
                        }
                        val manager = UpdateManager(mContext, AppSettings.inst().update_url, versionname)
                        manager.checkUpdate()
                    } else {
                        showToast(getString(R.string.not_update))
                    }
                }
            }
        }
    }

    /**
     * When confirmed, clears the login flag, phone and password, and writes an empty string under
     * the saveinfo key in place of the saved AppSettings JSON. The cached token, balances and
     * views are left as they are.
     */
    private fun exitLogin() {
        val exitDialog = DialogExit(mContext, object : OnCloseListener {
            override fun onClick(dialog: Dialog?, confirm: Boolean) {
                if (confirm) {
                    AppSettings.inst().isLogin = false
                    AppSettings.inst().phone = ""
                    AppSettings.inst().password = ""
                    SPUtils.put(mContext, AppSettings.inst().saveinfo, "")
                }
            }
        })
        exitDialog.show()
    }

    /**
     * Has a side effect: when signed out it launches LoginActivity with request code 100 and
     * returns false. Callers only need to skip their action. The refresh after login happens in
     * onActivityResult.
     */
    private fun isLogin(): Boolean {
        val islogin: Boolean
        if (AppSettings.inst().isLogin) {
            islogin = true
        } else {
            startActivityForResult(Intent(activity, LoginActivity::class.java), 100)
            islogin = false
        }
        return islogin
    }

    /**
     * Codes 100 and 101 refresh regardless of resultCode, so cancelling the login or the screen
     * still triggers the requests. For 100, queryCash runs with the current token while loginShop
     * also calls queryCash once it gets a new token, so cash can be requested twice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                queryHead()
                queryCash()
                queryBlance()
                loginShop()
            }

            101 -> {
                queryBlance()
                queryCash()
            }

            102 -> if (resultCode == Activity.RESULT_OK) {
                queryHead()
                queryCash()
            }
        }
    }

    /**
     * The request is signed with MD5(phone + sign_key + agent_id) and uses the same inputs as
     * queryBlance. The UI is updated only if a body arrived, the view still exists and the
     * activity is not finishing.
     */
    private fun queryHead() {
        val mysign = MD5.toMD5(AppSettings.inst().phone + AppConstants.sign_key + AppConstants.agent_id)
        val fxheadCall = ApiManager.getInstance().apiService!!
            .getFxUserInfo(AppSettings.inst().phone, AppConstants.agent_id, mysign)
        fxheadCall.enqueue(object : Callback<UserInfoResponse?> {
            override fun onResponse(call: Call<UserInfoResponse?>, response: Response<UserInfoResponse?>) {
                if (response.body() != null && view != null && !activity!!.isFinishing) {
                    // Codes 1 and 3 are both treated as success. The avatar URL is always
                    // replaced, but the nickname is replaced only when the server sends a
                    // non-blank one, so a blank server value keeps the cached nickname.
                    if (response.body()!!.code == 1 || response.body()!!.code == 3) {
                        AppSettings.inst().headurl = response.body()!!.data.icon
                        if (!BUtil.isNull(response.body()!!.data.nickname)) {
                            AppSettings.inst().nickname = response.body()!!.data.nickname
                        }
                        // A blank avatar URL loads the bundled default image through the same
                        // options, so it still gets the circle crop.
                        if (BUtil.isNull(AppSettings.inst().headurl)) {
                            Glide.with(mContext)
                                .load(R.mipmap.avatar_default)
                                .apply(requestOptions)
                                .into(getView()!!.findViewById<ImageView>(R.id.mine_head))
                        } else {
                            Glide.with(mContext)
                                .load(AppSettings.inst().headurl)
                                .apply(requestOptions)
                                .into(getView()!!.findViewById<ImageView>(R.id.mine_head))
                        }

                        if (BUtil.isNull(AppSettings.inst().nickname)) {
                            getView()!!.findViewById<TextView>(R.id.mine_nickname)
                                .setText(getString(R.string.mine_nickname_not))
                        } else {
                            getView()!!.findViewById<TextView>(R.id.mine_nickname)
                                .setText(AppSettings.inst().nickname)
                        }
                        // Saves the whole AppSettings object as JSON under saveinfo, so the new
                        // avatar and nickname survive a restart. queryCash, queryBlance and
                        // loginShop save the same way after their updates.
                        SPUtils.put(mContext, AppSettings.inst().saveinfo, Gson().toJson(AppSettings.inst()))
                    }
                }
            }

            override fun onFailure(call: Call<UserInfoResponse?>, t: Throwable) {
                // getString needs the fragment to be attached to a context. The isAdded check
                // keeps a late failure after detach from throwing.
                if (!isAdded) return
                showToast(getString(R.string.net_error))
            }
        })
    }

    /**
     * Authenticates with the token that loginShop stores, and sends no phone-based signature. Data
     * is used only for code 1 with a non-null data object, and failures are ignored without any
     * message.
     */
    private fun queryCash() {
        val userinfo =
            ApiManager.getInstance().shopService!!.getShopUserInfo(AppSettings.inst().token)
        userinfo.enqueue(object : Callback<ShopUserResponse?> {
            override fun onResponse(call: Call<ShopUserResponse?>, response: Response<ShopUserResponse?>) {
                if (response.body() != null && view != null && !activity!!.isFinishing) {
                    if (response.body()!!.code == 1) {
                        if (response.body()!!.data != null) {
                            AppSettings.inst().buycash = response.body()!!.data.gw_money
                            getView()!!.findViewById<TextView>(R.id.mine_buycash).text = getString(R.string.mine_buycash_info) + AppSettings.inst().buycash + "元"
                            AppSettings.inst().name = response.body()!!.data.real_name.toString()
                            AppSettings.inst().alipay = response.body()!!.data.alipay.toString()
                            AppSettings.inst().taobao_uid = response.body()!!.data.taobao_uid
                            AppSettings.inst().invate_code = response.body()!!.data.invate_code
                            getView()!!.findViewById<TextView>(R.id.mine_invite_code)
                                .text = AppSettings.inst().invate_code

                            AppSettings.inst().level = response.body()!!.data.level
                            // level "1" and "2" each get their own label; any other value,
                            // including null or an empty string, gets the third label.
                            if (AppSettings.inst().level == "1") {
                                getView()!!.findViewById<TextView>(R.id.mine_level).text = "超级会员"
                            } else if (AppSettings.inst().level == "2") {
                                getView()!!.findViewById<TextView>(R.id.mine_level).text = "运营商"
                            } else {
                                getView()!!.findViewById<TextView>(R.id.mine_level).text = "初级会员"
                            }
                            // The fans block is optional. All three counts are cached, but only
                            // the total is shown on screen.
                            if (response.body()!!.data.fans != null) {
                                AppSettings.inst().fans_all = response.body()!!.data.fans.all
                                getView()!!.findViewById<TextView>(R.id.mine_fans).text =
                                    "粉丝：" + AppSettings.inst().fans_all
                                AppSettings.inst().fans_lower = response.body()!!.data.fans.level1
                                AppSettings.inst().fans_lowest = response.body()!!.data.fans.level2
                            }
                            //店铺分销分钱
                            if (response.body()!!.data.dealer != null) {
                                // When the dealer block is present, it fills the balance label and
                                // all four earnings fields. The balance and history come from
                                // dealer, while this month and last month come from data.income.
                                AppSettings.inst().shop_scash = response.body()!!.data.dealer.balance
                                getView()!!.findViewById<TextView>(R.id.mine_myprofit_cord).text =
                                    "余额： " + AppSettings.inst().shop_scash + "元"
                                getView()!!.findViewById<TextView>(R.id.fx_tixian).text =
                                    "¥ " + AppSettings.inst().shop_scash

                                AppSettings.inst().shop_scash_month =
                                    response.body()!!.data.income.thismonth
                                getView()!!.findViewById<TextView>(R.id.fx_yugu).text =
                                    "¥ " + AppSettings.inst().shop_scash_month

                                AppSettings.inst().shop_scash_last =
                                    response.body()!!.data.income.lastmonth
                                getView()!!.findViewById<TextView>(R.id.fx_shangyue).text =
                                    "¥ " + AppSettings.inst().shop_scash_last

                                AppSettings.inst().shop_history =
                                    response.body()!!.data.dealer.history
                                getView()!!.findViewById<TextView>(R.id.fx_lishi).text =
                                    "¥ " + AppSettings.inst().shop_history
                            }
                            SPUtils.put(mContext, AppSettings.inst().saveinfo, Gson().toJson(AppSettings.inst()))
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ShopUserResponse?>, t: Throwable) {
            }
        })
    }

    /**
     * Signed the same way as queryHead. The balance is cached as a string, and valid_date is
     * formatted through Common.getDate into validate, which is stored but not shown on this
     * screen. Only the mine_balance label is updated.
     */
    private fun queryBlance() {
        val mysign = MD5.toMD5(AppSettings.inst().phone + AppConstants.sign_key + AppConstants.agent_id)
        val balanceCall = ApiManager.getInstance().apiService!!
            .getBlance(AppSettings.inst().phone, AppConstants.agent_id, mysign)
        balanceCall.enqueue(object : Callback<BlanceResponse?> {
            override fun onResponse(call: Call<BlanceResponse?>, response: Response<BlanceResponse?>) {
                if (response.body() != null && view != null && !activity!!.isFinishing) {
                    if (response.body()!!.code == 1) {
                        AppSettings.inst().balance = response.body()!!.data.balance.toString()
                        AppSettings.inst().validate = Common.getDate(response.body()!!.data.valid_date)
                        getView()!!.findViewById<TextView>(R.id.mine_balance).setText(
                            getString(R.string.mine_balance_info) + AppSettings.inst().balance + "元"
                        )
                        SPUtils.put(mContext, AppSettings.inst().saveinfo, Gson().toJson(AppSettings.inst()))
                    }
                }
            }

            override fun onFailure(call: Call<BlanceResponse?>, t: Throwable) {
                if (!isAdded) return
                showToast(getString(R.string.net_error))
            }
        })
    }

    /**
     * Logs in with the cached phone and password. Unlike the other calls, code is compared as the
     * string "1". The token is stored and saved before queryCash is called, so queryCash always
     * reads the fresh token.
     */
    private fun loginShop() {
        val shoplogin = ApiManager.getInstance().shopService!!
            .getShopLogin(AppSettings.inst().phone, AppSettings.inst().password)
        shoplogin.enqueue(object : Callback<ShopResponse?> {
            override fun onResponse(call: Call<ShopResponse?>, response: Response<ShopResponse?>) {
                // A null body ends here without a message. onFailure handles only transport
                // errors.
                if (response.body() == null) {
                    return
                }
                if (response.body()!!.code.equals("1")) {
                    AppSettings.inst().token = response.body()!!.token
                    SPUtils.put(mContext, AppSettings.inst().saveinfo, Gson().toJson(AppSettings.inst()))
                    queryCash()
                }
            }

            override fun onFailure(call: Call<ShopResponse?>, t: Throwable) {
                if (!isAdded) return
                showToast(getString(R.string.net_error))
            }
        })
    }

    /**
     * Called by a pager-style parent when this tab is shown or hidden. On show, cash and balance
     * are refreshed, and adapters are attached again for both ad lists, because getAD may have
     * filled them while the fragment was not visible. The timer starts or stops to match
     * visibility.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            queryCash()
            queryBlance()
            initRecyclerView("me", list_ad1)
            initRecyclerView("me2", list_ad2)
        }

        if (isVisibleToUser) {
            initTimer()
        } else {
            destroyTimer()
        }
    }

    /**
     * type picks the target list and pager, and the two branches cannot both run. Each entry
     * becomes an AdBean with an image URL built by BUtil.getImgUrl and the raw link. The pager is
     * then offered the list. Failures are ignored.
     */
    private fun getAD(type: String) {
        val adCall = ApiManager.getInstance().shopService!!.getMineAd(type)
        adCall.enqueue(object : Callback<ShopAdResponse?> {
            override fun onResponse(call: Call<ShopAdResponse?>, response: Response<ShopAdResponse?>) {
                if (response.body() != null && view != null && !activity!!.isFinishing) {
                    if (response.body()!!.code == 1) {
                        val adlist = response.body()!!.data
                        if (adlist != null && type == "me") {
                            for (i in adlist.indices) {
                                val ad = AdBean()
                                ad.imageUrl = BUtil.getImgUrl(adlist[i].img_src)
                                ad.link = adlist[i].link_url
                                list_ad1.add(ad)
                            }
                            initRecyclerView(type, list_ad1)
                        }
                        if (adlist != null && type == "me2") {
                            for (i in adlist.indices) {
                                val ad = AdBean()
                                ad.imageUrl = BUtil.getImgUrl(adlist[i].img_src)
                                ad.link = adlist[i].link_url
                                list_ad2.add(ad)
                            }
                            initRecyclerView(type, list_ad2)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ShopAdResponse?>, t: Throwable) {
            }
        })
    }

    /**
     * Does nothing unless getVisible() is true. Each pager receives an adapter only on the first
     * call where its list is non-empty. For example, "me" with 3 entries and mAdapter1 null
     * creates mAdapter1, and later calls for "me" skip it.
     */
    private fun initRecyclerView(type: String, mList: ArrayList<AdBean>) {
        if (getVisible()) {
            if (type == "me" && mList.size > 0 && mAdapter1 == null) {
                mAdapter1 = DialerPagerAdapter(activity, mList)
                getView()!!.findViewById<ViewPager>(R.id.mine_recyclerView).adapter = mAdapter1
            }
            if (type == "me2" && mList.size > 0 && mAdapter2 == null) {
                mAdapter2 = DialerPagerAdapter(activity, mList)
                getView()!!.findViewById<ViewPager>(R.id.mine_recyclerView2).adapter = mAdapter2
            }
        }
    }

    /**
     * Returns a fragment with no arguments bundle, which matches initArgs reading nothing.
     */
    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }
}
