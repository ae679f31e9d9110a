/*
 * Shows the shop page in one WebView kept on App rather than in the fragment, so its loaded page
 * survives as the fragment's views come and go. initView builds and configures that WebView once.
 * After a 2.5-second delay it moves the WebView into the main_web container and hides the loading
 * indicator, and it also loads a gift image with Glide. loadData wires three buttons, each opening
 * WebActivity with a "url" extra. Links followed inside the shared WebView open in WebActivity
 * too, unless they end with "shop.example/".
 */
package com.talsalia.yueketao.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.constraint.ConstraintLayout
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talsalia.yueketao.App
import com.talsalia.yueketao.R
import com.talsalia.yueketao.activity.WebActivity
import com.talsalia.yueketao.base.BaseFragment
import com.talsalia.yueketao.databinding.FragmentMainBinding
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.ui.X5WebView
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.wang.avi.AVLoadingIndicatorView

class MainFragment : BaseFragment<FragmentMainBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun initView() {
        // initWeb repeats this null check, so the WebView is built only on the first visit.
        if (App.getInst().webview == null) {
            initWeb()
        }
        //延迟添加网页视图
        Handler().postDelayed(object : Runnable{
            override fun run() {
                // The user may have left the tab or screen meanwhile.
                if (view == null) return
                // The shared WebView may still sit in an earlier fragment's layout.
                (App.getInst().webview.parent as? ViewGroup)?.removeView(App.getInst().webview)
                requireView().findViewById<ConstraintLayout>(R.id.main_web).addView(App.getInst().webview)
                requireView().findViewById<AVLoadingIndicatorView>(R.id.loading).visibility=View.GONE
            }

        },2500)
        // Posting defers the image load until the view's message queue runs, after the layout is
        // in place.
        requireView().findViewById<ImageView>(R.id.found_luck).post(object : Runnable{
            override fun run() {
                val options =
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                Glide.with(mContext).load(R.mipmap.new_gift)
                    .apply(options)
                    .into(requireView().findViewById<ImageView>(R.id.main_gift))
            }
        })
    }

    private fun initWeb() {

        if (App.getInst().webview == null) {
            val x5WebView
                    = X5WebView(activity)
            App.getInst().webview = x5WebView
            App.getInst().webview.getSettings().setJavaScriptEnabled(true)
            //默认编码
            App.getInst().webview.getSettings().setDefaultTextEncodingName("utf-8")
            //支持自动播放
            App.getInst().webview.getSettings().setMediaPlaybackRequiresUserGesture(false)
            //不使用缓存
            App.getInst().webview.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE)
            // setMixedContentMode exists only from API 21. Compatibility mode lets some insecure
            // content load on secure pages.
            if (Build.VERSION.SDK_INT >= 21) {
                App.getInst().webview.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            }
            App.getInst().webview.setWebViewClient(object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // A null URL returns false, leaving the load to the WebView itself.
                    if (url == null) return false

                    if (url.endsWith("shop.example/")) {
                        return false//返回false,交给webview内部处理
                    } else {
                        //跳转自己的网页
                        val b = Bundle()
                        b.putString("url", url);
                        val intent = Intent(mContext, WebActivity::class.java)
                        intent.putExtras(b)

                        // The shared WebView outlives the fragment that set this client, so the
                        // screen now showing it starts the page.
                        ((view?.parent as? View)?.context ?: mContext).startActivity(intent)


                        return true;
                    }

                }
            })


            // Loaded only when the WebView is first built; later fragments show whatever page it
            // holds at that point.
            App.getInst().webview.loadUrl(BUtil.getShopUrl("https://shop.example/"))
        }
    }

    override fun initArgs(savedInstanceState: Bundle?) {

    }

    override fun loadData(isRefresh: Boolean) {

        requireView().findViewById<ImageView>(R.id.main_gift).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val b = Bundle()
                b.putString("url",
                    BUtil.getShopUrl("https://shop.example/invitation")
                )
                b.putBoolean("nomore", true)
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtras(b)
                startActivity(intent)
            }
        })
        // Like the gift button, the lottery button builds its URL through BUtil.getShopUrl and
        // sets "nomore".
        requireView().findViewById<ImageView>(R.id.found_luck).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val b = Bundle()
                b.putString("url",
                    BUtil.getShopUrl("https://shop.example/user/lottery")
                )
                b.putBoolean("nomore", true)
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtras(b)
                startActivity(intent)
            }
        })
        // Search passes its URL unchanged and sets no "nomore" flag, unlike the two buttons above.
        requireView().findViewById<TextView>(R.id.main_search).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val b = Bundle()
                b.putString("url", "https://shop.example/index.php/goods/s")
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtras(b)
                startActivity(intent)
            }
        })
    }

    companion object {
        fun newInstance(): MainFragment {
            return MainFragment()
        }
    }
}
