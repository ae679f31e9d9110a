/*
 * Shows an about screen: it labels the app name with its version name, fetches an about text from
 * the server and wires buttons that close the screen or open the protocol page, help or feedback,
 * plus one that starts an update check. The signed about-text request is fired from initView,
 * while all click listeners are attached in loadData. The update button needs an update URL in
 * AppSettings; without one it only shows a toast.
 */
package com.talsalia.yueketao.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talsalia.yueketao.AppConstants
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityAboutBinding
import com.talsalia.yueketao.entity.AboutResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.MD5
import com.talsalia.yueketao.ui.UpdateManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.about_name).text = getString(R.string.app_name) + " " + BUtil.getVerName(mContext)
        getAboutUs()
    }


    override fun loadData() {
        findViewById<ImageView>(R.id.about_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }

        })

        findViewById<TextView>(R.id.app_protocol).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The protocol address is passed to WebTitleActivity under the extra key "url".
                startActivity(Intent(mContext, WebTitleActivity::class.java).putExtra("url", AppConstants.protocol))
            }

        })

        findViewById<ConstraintLayout>(R.id.about_help).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(Intent(mContext, HelpActivity::class.java))
            }

        })
        findViewById<ConstraintLayout>(R.id.about_feedback).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(Intent(mContext, FeedbackActivity::class.java))
            }

        })

        findViewById<ConstraintLayout>(R.id.about_update).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!BUtil.isNull(AppSettings.inst().update_url)) {
                    // The fallback tag "newapp" is kept when the package lookup throws
                    // NameNotFoundException; otherwise dots are stripped from the version code's
                    // text, so a value reading 1.2.3 becomes 123.
                    var version: String = "newapp"
                    try {
                        version = BUtil.getVersionCode(mContext).toString().replace(".", "")
                    } catch (e: PackageManager.NameNotFoundException) {
                    }
                    // The check starts at once with the update URL and the dot-free version string
                    // built above.
                    var updateManager: UpdateManager = UpdateManager(mContext, AppSettings.inst().update_url, version)
                    updateManager.checkUpdate()
                } else {
                    showToast(getString(R.string.not_update))
                }
            }

        })
    }

    private fun getAboutUs() {
        // The request is signed with an MD5.toMD5 digest of phone, sign_key and agent_id joined in
        // that order, and the same phone and agent id also go out as plain parameters.
        val sign: String = MD5.toMD5(AppSettings.inst().phone + AppConstants.sign_key + AppConstants.agent_id)
        val call: Call<AboutResponse> = ApiManager.getInstance().apiService!!.getAboutUs(AppSettings.inst().phone, AppConstants.agent_id, sign)
        call.enqueue(object : Callback<AboutResponse> {
            override fun onResponse(call: Call<AboutResponse>, response: Response<AboutResponse>) {
                // about_text is replaced only when a body arrives with code 1 and data that
                // BUtil.isNull accepts; any other reply, like a network failure, leaves the
                // layout's existing text.
                if (response.body() != null) {
                    if (response.body()!!.code == 1) {
                        if (!BUtil.isNull(response.body()!!.data)) {
                            findViewById<TextView>(R.id.about_text).text = response.body()!!.data
                        }
                    }
                }
            }

            // Failures are ignored, with no toast and no retry.
            override fun onFailure(call: Call<AboutResponse>, t: Throwable) {
            }
        })
    }
}
