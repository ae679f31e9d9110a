/*
 * Runs the main screen, which shows four fragments in a ViewPager switched by five bottom buttons;
 * the third button opens DialerActivity instead of a page. initView builds the pages and
 * highlights the first tab. loadData wires the buttons and, three seconds later, starts preloading
 * and a signed news request. When the news payload differs from the last one saved in SPUtils, it
 * is stored under a new numbered key and shown in a dialog that can open NewsActivity. The back
 * key sends the user to the home screen and does not close this activity.
 */
package com.talsalia.yueketao

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.view.KeyEvent

import com.google.gson.Gson
import com.talsalia.yueketao.activity.DialerActivity
import com.talsalia.yueketao.activity.NewsActivity
import com.talsalia.yueketao.adapter.FragmentAdapter
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityMainBinding
import com.talsalia.yueketao.entity.NewResponse
import com.talsalia.yueketao.fragment.FoundFragment
import com.talsalia.yueketao.fragment.MainFragment
import com.talsalia.yueketao.fragment.MineFragment
import com.talsalia.yueketao.fragment.TradingFragment
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.http.PreLoading
import com.talsalia.yueketao.tools.MD5
import com.talsalia.yueketao.tools.SPUtils
import com.talsalia.yueketao.tools.StatusBarUtil
import com.talsalia.yueketao.ui.OnCloseListener
import com.talsalia.yueketao.ui.dialog.DialogCommom

import kotlinx.android.synthetic.main.activity_main.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * The order of pages here sets the ViewPager index each button targets: 0 main, 1 trading, 2
     * found, 3 mine.
     */
    private val list_fragment: MutableList<Fragment> = ArrayList()
    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        // Stored in the companion so that other code can reach the running activity.
        mActivity = this
        setIsshowtop(false)
        StatusBarUtil.transparencyBar(this)
        StatusBarUtil.StatusBarLightMode(this)
        try {
            // Cleared first so that a repeated initView call does not append a second set of four
            // fragments.
            list_fragment.clear()
            val f1 = MainFragment()
            val f2 = TradingFragment()
            val f3 = FoundFragment()
            val f4 = MineFragment()
            list_fragment.add(f1)
            list_fragment.add(f2)
            list_fragment.add(f3)
            list_fragment.add(f4)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A limit of 5 is above the four pages, so every fragment stays created while the user
        // switches tabs.
        view_pager.offscreenPageLimit = 5
        val page = FragmentAdapter(supportFragmentManager, list_fragment, null)
        view_pager.adapter = page
        // Only the highlight is set here, because the pager already starts on page 0, which
        // matches button 1.
        selectMenu(R.id.main_bottom_1)
    }

    override fun loadData() {
        main_bottom_1.setOnClickListener { v ->
            selectMenu(v.id)
            // Passing false switches the page without the swipe animation.
            view_pager.setCurrentItem(0, false)
        }
        main_bottom_2.setOnClickListener { v ->
            selectMenu(v.id)
            view_pager.setCurrentItem(1, false)
        }
        // This button sets no highlight and changes no page, so the previous tab is still selected
        // when the user returns.
        main_bottom_3.setOnClickListener { startActivity(Intent(mContext, DialerActivity::class.java)) }
        // Button numbering skips 3 for the pager, so buttons 4 and 5 map to pages 2 and 3.
        main_bottom_4.setOnClickListener { v ->
            selectMenu(v.id)
            view_pager.setCurrentItem(2, false)
        }
        main_bottom_5.setOnClickListener { v ->
            selectMenu(v.id)
            view_pager.setCurrentItem(3, false)
        }
        // Three seconds after setup, preloading runs first. Then reading newsRequest sends the news
        // request, because that property's getter performs the call.
        Handler().postDelayed({
            PreLoading(mContext)
            newsRequest
        }, 3000)
    }

    /**
     * Clears every highlight and then marks only the matching button. An id outside the four tab
     * buttons leaves none selected.
     */
    private fun selectMenu(bottomId: Int) {
        resetSelection()
        when (bottomId) {
            R.id.main_bottom_1 -> main_bottom_1!!.isSelected = true
            R.id.main_bottom_2 -> main_bottom_2!!.isSelected = true
            R.id.main_bottom_4 -> main_bottom_4!!.isSelected = true
            R.id.main_bottom_5 -> main_bottom_5!!.isSelected = true
        }
    }

    private fun resetSelection() {
        main_bottom_1!!.isSelected = false
        main_bottom_2!!.isSelected = false
        main_bottom_4!!.isSelected = false
        main_bottom_5!!.isSelected = false
    }

    /**
     * Declared as a Unit property, so each read sends the request and yields nothing.
     */
    private val newsRequest: Unit
        private get() {
            /**
             * 参数:手机号、代理标识、sign值=md5(手机号+sign_key+agent_id)
             */
            var root = AppConstants.root
            if (AppSettings.inst().isLogin) {
                root = AppSettings.inst().phone
            }
            // The sign is the MD5 of the account, the sign key and the agent id joined in that
            // order. For example, account "A", key "K" and agent "7" give MD5("AK7").
            val code = MD5.toMD5(root + AppConstants.sign_key + AppConstants.agent_id)
            val call = ApiManager.instance.apiService!!.getNews(root, AppConstants.agent_id, code)
            call.enqueue(object : Callback<NewResponse> {
                override fun onResponse(call: Call<NewResponse>, response: Response<NewResponse>) {
                    if (response.body() != null) {
                        if (response.body()!!.code == 1) {
                            // count is how many news payloads have been saved, and payload N lives
                            // under the key "count"+N. For example, with count 2 the new JSON is
                            // compared with "count2". If it differs, it is saved as "count3",
                            // count becomes 3 and the dialog opens. An unchanged payload is
                            // therefore shown only once.
                            var count = SPUtils.get(mContext, "count", 0) as Int
                            val gson = Gson()
                            if (gson.toJson(response.body()!!.data) != SPUtils.get(mContext, "count" + count, "")) {
                                count++
                                SPUtils.put(mContext, "count" + count.toString(), gson.toJson(response.body()!!.data))
                                SPUtils.put(mContext, "count", count)
                                flashNote(response.body()!!.data.title, response.body()!!.data.content)
                            }
                        }
                    }
                }

                // A network failure only shows a toast, and the request is not sent again.
                override fun onFailure(call: Call<NewResponse>, t: Throwable) {
                    showToast(getString(R.string.net_error))
                }
            })
        }

    fun flashNote(title: String, content: String) {
        val dialog = DialogCommom(mContext, title, content, object : OnCloseListener {
            override fun onClick(dialog: Dialog?, confirm: Boolean) {
                // NewsActivity opens only when the dialog reports confirm. Any other close does
                // nothing more.
                if (confirm) {
                    startActivity(Intent(mContext, NewsActivity::class.java))
                }
            }
        })
        dialog.setTitle(title)
        dialog.show()
    }

    override fun onDestroy() {
        System.gc()
        App.getInst().STATUS_RECYCLE = -1
        super.onDestroy()
    }

    /**
     * Back starts the home screen and returns false without calling super.onKeyDown, so the
     * default back handling never finishes this activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            val home = Intent(Intent.ACTION_MAIN)
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)
            false
        } else super.onKeyDown(keyCode, event)
    }

    companion object {
        var mActivity: MainActivity? = null
    }
}
