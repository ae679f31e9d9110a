/*
 * Loads help-centre content through a signed request and shows it in an expandable list. initView
 * starts loadHelp, and its callback puts a HelpAdapter on help_center only when the reply code is
 * 1. loadData wires the back button, hides the default group indicator and registers this activity
 * as the group-click listener.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import com.talsalia.yueketao.AppConstants
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.HelpAdapter
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityHelpBinding
import com.talsalia.yueketao.entity.HelpResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.tools.MD5
import kotlinx.android.synthetic.main.activity_help.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 帮助中心页面
 */
class HelpActivity : BaseActivity<ActivityHelpBinding>(),ExpandableListView.OnGroupClickListener {


    override fun getLayoutId(): Int {
        return R.layout.activity_help
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadHelp()
    }

    override fun loadData() {
        help_back.setOnClickListener { finish() }

        help_center.setGroupIndicator(null)
        help_center.setOnGroupClickListener(this)
    }

    /**
     * Returning false lets ExpandableListView handle the click itself, so tapping a group expands
     * or collapses it.
     */
    override fun onGroupClick(parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long): Boolean {
        return false
    }


    fun loadHelp() {
        // The sign is built from the phone kept in AppSettings, not from any field on this page.
        val str = AppSettings.inst().phone + AppConstants.sign_key + AppConstants.agent_id
        val sign = MD5.toMD5(str)
        val call = ApiManager.getInstance().apiService!!.getHelp(AppSettings.inst().phone, AppConstants.agent_id, sign)
        call.enqueue(object : Callback<HelpResponse> {
            override fun onResponse(call: Call<HelpResponse>, response: Response<HelpResponse>) {
                if (response.body() != null) {
                    // A null body or a non-1 code leaves the list empty with no message; only a
                    // network failure shows a toast.
                    if (response.body()!!.code == 1) {

                        val mAdapter = HelpAdapter(response.body()!!.data, mContext)
                        help_center.setAdapter(mAdapter)

                    }
                }
            }

            override fun onFailure(call: Call<HelpResponse>, t: Throwable) {
                showToast(getString(R.string.net_error))
            }
        })

    }
}
