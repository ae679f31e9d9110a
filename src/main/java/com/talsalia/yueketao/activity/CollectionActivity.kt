/*
 * Shows the activity_collection layout with no setup of its own; its only behaviour is the back
 * image, which closes the screen.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.widget.ImageView
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityCollectionBinding

class CollectionActivity : BaseActivity<ActivityCollectionBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_collection
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun loadData() {
        findViewById<ImageView>(R.id.collection_back).setOnClickListener {
            finish()
        }
    }
}
