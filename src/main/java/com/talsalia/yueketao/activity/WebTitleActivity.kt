package com.talsalia.yueketao.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityWebtitleBinding
import com.talsalia.yueketao.tools.BUtil
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * In-app browser with a title bar for the page in the "url" extra. The bar shows the "title"
 * extra, or the page's own title when there is none, and a progress line while loading. Back
 * goes back in the page history first, then closes the screen.
 */
class WebTitleActivity : BaseActivity<ActivityWebtitleBinding>() {

    /**
     * The "title" extra. While BUtil.isNull holds for it, the page's own title is shown instead.
     */
    private var fixedTitle: String? = null

    /**
     * Looked up on every use, so it resolves only once the content view holds R.id.webview.
     */
    private val webview: WebView
        get() = findViewById(R.id.webview)

    override fun getLayoutId(): Int {
        return R.layout.activity_webtitle
    }

    override fun initView(savedInstanceState: Bundle?) {
        val titleView = findViewById<TextView>(R.id.web_title)
        val progressBar = findViewById<ProgressBar>(R.id.web_pg)
        fixedTitle = intent.getStringExtra("title")
        titleView.text = fixedTitle
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
        webview.settings.defaultTextEncodingName = "utf-8"
        webview.settings.useWideViewPort = true
        webview.settings.loadWithOverviewMode = true
        webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (BUtil.isNull(fixedTitle)) {
                    titleView.text = title
                }
            }

            override fun onProgressChanged(view: WebView?, progress: Int) {
                // The bar hides at 100 and shows again as soon as a new load reports less.
                progressBar.visibility = if (progress == 100) View.GONE else View.VISIBLE
                progressBar.progress = progress
                super.onProgressChanged(view, progress)
            }
        }
        webview.webViewClient = object : WebViewClient() {
            // http(s) links load here; app links of other schemes can't be shown and are dropped.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true cancels the load. Null URLs and non-http schemes stay on the
                // current page, while "https" also starts with "http" and loads.
                return url == null || !url.startsWith("http")
            }
        }
    }

    override fun loadData() {
        val url = intent.getStringExtra("url")
        if (!BUtil.isNull(url)) {
            webview.loadUrl(url)
        }
        // The back arrow follows the same rule as the hardware back key.
        findViewById<ImageView>(R.id.web_back).setOnClickListener { back() }
    }

    private fun back() {
        if (webview.canGoBack()) {
            webview.goBack()
        } else {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            // The key is consumed so the default handling doesn't also close the screen.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Destroyed before super.onDestroy, while the activity still holds the view.
        webview.destroy()
        super.onDestroy()
    }
}
