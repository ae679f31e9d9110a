/*
 * Displays the static announcement layout; it loads no data, and its back icon only finishes the
 * activity.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityAnnouncementBinding

class AnnouncementActivity : BaseActivity<ActivityAnnouncementBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_announcement
    }

    /**
     * There is nothing to prepare here, because the layout alone supplies the content.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun loadData() {
        findViewById<ImageView>(R.id.announcement_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }

        })
    }
}
