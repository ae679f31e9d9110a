/*
 * Hosts mall pages in an X5 WebView and connects them to native actions. initView sets up the
 * view, its clients and two script bridges. loadData seeds a token cookie, loads the intent's
 * "url" extra and wires the toolbar. After each page finishes, a script pushes its meta tags into
 * share_title, description and imageurl through local_obj, and the share menu later reads those
 * fields. shouldOverrideUrlLoading routes links: app deep links go to installed shopping apps,
 * mall goods links open a new WebActivity, and other http links load in place. The back button,
 * back key and script back() all follow one rule: go back in history unless the page can't go back
 * or checkExit matches, otherwise finish.
 */
package com.talsalia.yueketao.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.Toast

import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityWebBinding
import com.talsalia.yueketao.tools.BUtil.isNull
import com.talsalia.yueketao.tools.DeviceUtil
import com.talsalia.yueketao.ui.MMAlert
import com.talsalia.yueketao.ui.OnCloseListener
import com.talsalia.yueketao.ui.dialog.DialogConfirm
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.bean.SHARE_MEDIA.QQ
import com.umeng.socialize.bean.SHARE_MEDIA.QZONE
import com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN
import com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE
import com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_FAVORITE
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener
import kotlinx.android.synthetic.main.activity_web.*

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Views are reached through the synthetic properties of activity_web, and getLayoutId supplies
 * that layout to the base class.
 */
class WebActivity : BaseActivity<ActivityWebBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_web

    /**
     * These share fields are written on the JavaScript bridge thread and read when the share menu
     * runs. They start empty and keep the last reported values until a later page reports new
     * ones.
     */
    var share_title = ""
    var description = ""
    var imageurl = ""

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra defaults to false, so the share button is only hidden when a caller
        // passes nomore=true.
        val nomore: Boolean = intent.getBooleanExtra("nomore", false)
        if (nomore) {
            web_share.visibility = View.GONE
        }
        webview.settings.javaScriptEnabled = true
        webview.settings.defaultTextEncodingName = "utf-8"
        webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webview.settings.useWideViewPort = true
        webview.settings.loadWithOverviewMode = true
        webview.settings.savePassword = true
        webview.settings.saveFormData = true
        webview.settings.databaseEnabled = true
        webview.settings.setGeolocationEnabled(true)
        // getDir creates the app-private "geolocation" directory if needed, and the WebView keeps
        // its location permission data there.
        val dir = getDir("geolocation", Context.MODE_PRIVATE).path
        webview.settings.setGeolocationDatabasePath(dir)
        webview.settings.builtInZoomControls = false
        webview.settings.domStorageEnabled = true
        webview.settings.setAppCacheEnabled(true)
        webview.settings.allowFileAccess = true
        // LOAD_NO_CACHE makes pages load from the network, so each visit fetches fresh content
        // whatever the cache settings above.
        webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Mixed content mode only exists from API 21, which is why it sits behind this version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webview.settings.mediaPlaybackRequiresUserGesture = false
        // Page scripts get two bridges: local_obj receives share metadata after each load, and
        // PGH5JS lets pages share goods, close the activity or go back.
        webview.addJavascriptInterface(InJavaScriptLocalObj(), "local_obj")
        webview.addJavascriptInterface(AndroidtoJs(), "PGH5JS")
        webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                web_title.text = title
            }

            // The bar hides at 100 and becomes visible again as soon as a new load reports a lower
            // value, so it reappears on each navigation.
            override fun onProgressChanged(view: WebView?, progress: Int) {
                if (progress == 100) {
                    web_pg.visibility = View.GONE
                } else {
                    if (View.GONE == web_pg.visibility) {
                        web_pg.visibility = View.VISIBLE
                    }
                    web_pg.progress = progress
                }
                super.onProgressChanged(view, progress)
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissionsCallback?
            ) {
                // Asks the user; the base class would grant the origin for good without asking.
                DialogConfirm(this@WebActivity, origin + " 请求获取您的位置，是否允许？", object : OnCloseListener {
                    override fun onClick(dialog: Dialog?, confirm: Boolean) {
                        // The dialog's confirm flag becomes the allow answer, and retain=false
                        // limits the decision to this request, so the prompt shows again next
                        // time.
                        callback!!.invoke(origin, confirm, false)
                    }
                }).show()
            }
        }
        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Reads the share image, title and description from the page's meta tags
                view.loadUrl("javascript:window.local_obj.getShareImage(document.getElementsByTagName('meta')['imageurl'].content);" +
                        "window.local_obj.getShareTitle(document.getElementsByTagName('meta')['title'].content);" +
                        "window.local_obj.getShareDescription(document.getElementsByTagName('meta')['description'].content)")
                // Sets the header by URL. The two listing pages show the radio-group tabs, the
                // three search-capable pages show the search button, and every other page shows
                // the title and hides both controls.
                if (url.endsWith("/index.php/goods/s") || url.endsWith("/index.php/goods/quanwang")) {
                    web_title.visibility = View.GONE
                    rg.visibility = View.VISIBLE
                } else if (url.contains("/index.php/goods/z") || url.endsWith("/index.php/goods/pdd")
                    || url.endsWith("/index.php/goods/jd")
                ) {
                    web_title.visibility = View.GONE
                    web_search.visibility = View.VISIBLE
                } else {
                    web_title.visibility = View.VISIBLE
                    rg.visibility = View.GONE
                    web_search.visibility = View.GONE
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return when {
                    // A payment host URL is reloaded with the mall root as Referer. Returning true
                    // cancels the default load so only this request with the header is made.
                    url!!.contains("wx.tenpay.com") -> {
                        val extraHeaders: MutableMap<String, String> = HashMap()
                        extraHeaders["Referer"] = "https://mall.example/"
                        webview.loadUrl(url, extraHeaders)
                        true
                    }
                    // Passes through openTaobaoShopping's result: true when the app is installed
                    // and took the link, false so the WebView loads the link itself.
                    url.contains("taobao://") || url.contains(".taobao.com") -> {
                        openTaobaoShopping(url)
                    }
                    // openJindongShopping returns true whether or not the app is installed, so the
                    // WebView never loads these links.
                    url.contains("openapp.jdmobile://") -> {
                        openJindongShopping(url)
                    }
                    // Always handled here: either the app opens the link or openPinduoduoShopping
                    // loads the web equivalent itself.
                    url.contains("pinduoduo://") -> {
                        openPinduoduoShopping(url)
                        true
                    }
                    // Any other non-http scheme is swallowed with nothing loaded. The known
                    // deep-link schemes are checked first so they still reach their handlers.
                    !url.startsWith("http") -> true
                    // Mall goods links open in a new WebActivity and this page stays put. Search
                    // URLs are rewritten first: "…super-Search?type=2&q=x" becomes "…filter?q=x".
                    url.contains("mall.example/") && url.contains("/goods/") -> {
                        val bundle = Bundle()
                        val filterUrl = url.replace("super-Search?type=1&", "filter?")
                            .replace("super-Search?type=2&", "filter?")
                        bundle.putString("url", filterUrl)
                        val intent = Intent(this@WebActivity, WebActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        true
                    }
                    else -> false
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Every certificate error cancels the request, so such pages do not load.
                handler!!.cancel()
            }
        }
    }

    override fun loadData() {
        // The cookie is set before loadUrl so the first request already carries the token.
        synCookies(this, "https://mall.example/")
        val url = intent.getStringExtra("url")

        // With the app installed, a matching link also opens the app, while the WebView below
        // still loads the same URL either way.
        if (url.contains("taobao://") || url.contains(".taobao.com")) {
            openTaobaoShopping(url)
        }
        webview.loadUrl(intent.getStringExtra("url"))
        // The toolbar back button uses the same rule as the back key and the script back().
        web_back.setOnClickListener {
            if (webview.canGoBack() && !checkExit()) {
                webview.goBack()
            } else {
                finish()
            }
        }
        web_search.setOnClickListener {
            // Maps the current page to a search type: a pdd page gives 4, jd gives 3,
            // is_tmall=false gives 1 and is_tmall=true gives 2. These suffixes can't overlap, so
            // at most one search page opens.
            if (webview.url.endsWith("/index.php/goods/pdd")) {
                val bundle = Bundle()
                bundle.putString("url", "https://mall.example/index.php/goods/supersearch?type=4")
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            if (webview.url.endsWith("index.php/goods/jd")) {
                val bundle = Bundle()
                bundle.putString("url", "https://mall.example/index.php/goods/supersearch?type=3")
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            if (webview.url.endsWith("?is_tmall=false")) {
                val bundle = Bundle()
                bundle.putString("url", "https://mall.example/index.php/goods/supersearch?type=1")
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            if (webview.url.endsWith("?is_tmall=true")) {
                val bundle = Bundle()
                bundle.putString("url", "https://mall.example/index.php/goods/supersearch?type=2")
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        // Tab handling: clicking the unchecked tab checks it, makes it unclickable so repeat taps
        // do nothing, re-enables the other tab and loads its listing page.
        rb_1.setOnClickListener {
            if (rb_2.isChecked) {
                rb_2.isChecked = false
                rb_2.isClickable = true
                rb_1.isChecked = true
                rb_1.isClickable = false
                webview.loadUrl("https://mall.example/index.php/goods/s")
            }
        }
        rb_2.setOnClickListener {
            if (rb_1.isChecked) {
                rb_1.isChecked = false
                rb_1.isClickable = true
                rb_2.isChecked = true
                rb_2.isClickable = false
                webview.loadUrl("https://mall.example/index.php/goods/quanwang")
            }
        }
        web_share.setOnClickListener {
            // The handler's index follows the order of the dial_item_three array; any other index
            // does nothing.
            MMAlert.showAlert(this, "", resources.getStringArray(R.array.dial_item_three),
                null
            ) { which ->
                when (which) {
                    0 -> {
                        // The current URL opens in an external viewer only when it is longer than
                        // 10 characters, so an empty or very short URL is skipped.
                        if (webview.url.length > 10) {
                            val intent = Intent()
                            intent.action = "android.intent.action.VIEW"
                            val content_url = Uri.parse(webview.url)
                            intent.data = content_url
                            startActivity(intent)
                        }
                    }
                    1 -> {
                        // Reloads the page by loading the current URL again.
                        webview.loadUrl(webview.url)
                    }
                    2 -> {
                        // The screenshot is taken first so the file can serve as the fallback
                        // thumbnail. The share board opens 500 ms later, and only when the page
                        // has a URL.
                        screenshot()
                        if (!isNull(webview.url)) {
                            Handler().postDelayed({
                                showshareApp(share_title, description, webview.url, imageurl)
                            }, 500)
                        }
                    }
                    else -> return@showAlert
                }
            }
        }
    }

    /**
     * Captures the window's decor view from its drawing cache and writes it as a PNG at quality
     * 100 to data/screenshot.png under external storage. A null bitmap writes nothing, and any
     * exception is ignored, which leaves whatever file was there before.
     */
    fun screenshot() {
        runOnUiThread {
            val dView = window.decorView
            dView.isDrawingCacheEnabled = true
            dView.buildDrawingCache()
            val bmp = dView.drawingCache
            if (bmp != null) {
                try {
                    val externalStorageDirectory = Environment.getExternalStorageDirectory()
                    val filePath = externalStorageDirectory.toString() + "/data/screenshot.png"
                    val file = File(filePath)
                    val os: OutputStream = FileOutputStream(file)
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, os)
                    os.flush()
                    os.close()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Opens a share board with five platforms. When one is picked, it builds a web card for url
     * with fallbacks. Title: the given title, else the WebView title, else the app name.
     * Description: content, else the app name followed by share_info. Thumbnail: imageUrl, else
     * the screenshot file if it exists, else the logo.
     */
    fun showshareApp(title: String?, content: String?, url: String, imageUrl: String?) {
        val shareAction: ShareAction = object : ShareAction(this) {}
            .setDisplayList(WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE)
            .setShareboardclickCallback(object : ShareBoardlistener {
                override fun onclick(snsPlatform: SnsPlatform, share_media: SHARE_MEDIA) {
                    // These two label checks only show toasts; any other entry shares the card.
                    if (snsPlatform.mShowWord == "复制文本") {
                        //复制文本
                        Toast.makeText(this@WebActivity, "复制文本按钮", Toast.LENGTH_LONG).show()
                    } else if (snsPlatform.mShowWord == "复制链接") {
                        //复制链接，自己开发处理逻辑，以下只是弹出一个文字Toast
                        Toast.makeText(this@WebActivity, "复制链接按钮", Toast.LENGTH_LONG).show()
                    } else {
                        UMWeb(url).apply {
                            if (!isNull(title)) {
                                setTitle(title)
                            } else if (!isNull(webview.title)) {
                                setTitle(webview.title)
                            } else {
                                setTitle(getString(R.string.app_name))
                            }
                            if (isNull(content)) {
                                setDescription(getString(R.string.app_name) + getString(R.string.share_info))
                            } else {
                                setDescription(content)
                            }
                            if (!isNull(imageUrl)) {
                                setThumb(UMImage(this@WebActivity, imageUrl))
                            } else {
                                val exists = File(
                                    (Environment.getExternalStorageDirectory().toString()
                                            + "/data/screenshot.png")
                                ).exists()
                                if (exists) {
                                    setThumb(
                                        (UMImage(
                                            this@WebActivity,
                                            File(
                                                Environment.getExternalStorageDirectory()
                                                    .toString() + "/data/screenshot.png"
                                            )
                                        ))
                                    )
                                } else {
                                    setThumb(
                                        (UMImage(
                                            this@WebActivity, R.mipmap.logo
                                        ))
                                    )
                                }
                            }
                            // The board's ShareAction only picks the platform; this second
                            // ShareAction sends the built card to it.
                            ShareAction(this@WebActivity)
                                .withMedia(this)
                                .setPlatform(share_media)
                                .setCallback(null)
                                .share()
                        }
                    }
                }
            })
        shareAction.open()
    }

    /**
     * Called from the page through shareGoods. QQ and QZONE get a web card with a fixed title and
     * the goods title as description; if that title is empty, the WebView title replaces the fixed
     * title instead. Other platforms get content as plain text, and nothing is sent when content
     * is empty.
     */
    private fun showshare(title: String, content: String, imageUrl: String, url: String) {
        val shareAction: ShareAction = object : ShareAction(this) {}
            .setDisplayList(WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE)
            .setShareboardclickCallback(object : ShareBoardlistener {
                override fun onclick(snsPlatform: SnsPlatform, share_media: SHARE_MEDIA) {
                    if (share_media == QQ || share_media == QZONE) {
                        UMWeb(url).apply {
                            setTitle("淘宝商品")
                            if (!isNull(title)) {
                                setDescription(title)
                            } else {
                                setTitle(webview.title)
                            }
                            if (!isNull(imageUrl)) {
                                setThumb(UMImage(this@WebActivity, imageUrl))
                            } else {
                                setThumb((UMImage(this@WebActivity, R.mipmap.logo)))
                            }
                            ShareAction(this@WebActivity)
                                .withMedia(this)
                                .setPlatform(share_media)
                                .setCallback(null)
                                .share()
                        }
                    } else if (!isNull(content)) {
                        ShareAction(this@WebActivity)
                            .withText(content)
                            .setPlatform(share_media)
                            .setCallback(null)
                            .share()
                    }
                }
            })
        shareAction.open()
    }

    /**
     * If the app is installed, the link opens there in a new task, and this WebView then steps
     * back or finishes so it doesn't stay on the redirect. Otherwise the app prefix is swapped for
     * the mobile web host and loaded here.
     */
    private fun openPinduoduoShopping(url: String) {
        if (DeviceUtil.checkPackage(this, "com.xunmeng.pinduoduo")) {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val content_url = Uri.parse(url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = content_url
            startActivity(intent)
            if (webview.canGoBack() && !checkExit()) {
                webview.goBack()
            } else {
                finish()
            }
        } else {
            webview.loadUrl(
                url.replace(
                    "pinduoduo://com.xunmeng.pinduoduo/",
                    "https://mobile.yangkeduo.com/"
                )
            )
        }
    }

    private fun openTaobaoShopping(url: String): Boolean {
        if (DeviceUtil.checkPackage(this, "com.taobao.taobao")) {
            var turl = url
            if (turl.startsWith("https")) {
                turl = turl.replaceFirst("https", "taobao")
            }
            if (turl.startsWith("http")) {
                turl = turl.replaceFirst("http", "taobao")
            }
            val taobao = Intent()
            taobao.action = "android.intent.action.VIEW"
            val content_url = Uri.parse(turl)
            taobao.data = content_url
            startActivity(taobao)
            return true
        }
        return false
    }

    /**
     * The app starts only if installed, but the result is true either way.
     */
    private fun openJindongShopping(url: String): Boolean {
        if (DeviceUtil.checkPackage(this, "com.jingdong.app.mall")) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        return true
    }

    // Pages on which going back closes the activity instead of navigating back
    fun checkExit(): Boolean {
        // These are exact string matches, so the same page with a query string or a different
        // trailing slash is not treated as an exit page.
        return (webview.url.equals("http://portal.example/find/index.php")
                || webview.url.equals("http://portal.example/find/")
                || webview.url.equals("https://mall.example/index.php/goods/s")
                || webview.url
            .equals("https://mall.example/index.php/goods/quanwang"))
    }

    /**
     * createInstance must run before getInstance. Session cookies are cleared, then a single
     * "token=<value>" cookie is set for url, for example "token=abc" when the stored token is abc,
     * and sync writes it out.
     */
    private fun synCookies(context: Context, url: String) {
        CookieSyncManager.createInstance(context)
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.removeSessionCookie() //移除
        val userInfoString = "token=" + AppSettings.inst().token
        cookieManager.setCookie(url, userInfoString)
        CookieSyncManager.getInstance().sync()
    }

    /**
     * The back key is fully handled here and never reaches super; other keys fall through.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webview.canGoBack() && !checkExit()) {
                webview.goBack()
            } else {
                finish()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The bridge methods run on the JavaScript bridge thread, not the main thread, and only assign
     * the share fields.
     */
    inner class InJavaScriptLocalObj() {
        @JavascriptInterface
        fun getShareTitle(stitle: String) {
            share_title = stitle
        }

        @JavascriptInterface
        fun getShareDescription(sdescription: String) {
            description = sdescription
        }

        @JavascriptInterface
        fun getShareImage(imageUrl: String) {
            imageurl = imageUrl
        }
    }

    /**
     * shareGoods moves to the UI thread because the share board needs it. finish and back post to
     * the main looper after 300 ms, where the WebView and activity can be touched safely.
     */
    inner class AndroidtoJs() {
        @JavascriptInterface
        fun shareGoods(title: String, content: String, imageUrl: String, linkUrl: String) {
            runOnUiThread { showshare(title, content, imageUrl, linkUrl) }
        }

        @JavascriptInterface
        fun finish() {
            Handler(Looper.getMainLooper()).postDelayed({
                this@WebActivity.finish()
            }, 300)
        }

        @JavascriptInterface
        fun back() {
            Handler(Looper.getMainLooper()).postDelayed({
                if (webview.canGoBack() && !checkExit()) {
                    webview.goBack()
                } else {
                    this@WebActivity.finish()
                }

            }, 300)
        }
    }

}
