/*
 * A WebView that takes a unique integer id from a shared counter and passes it on every call to
 * the shared web page handler and the image-blocking helper. Per-view state kept outside the view,
 * such as night mode, the no-image flag and the script bridge, is keyed by that id. The
 * constructor registers the JavaScript interface before it enables JavaScript. The same id is
 * pushed into any InfoFlowWebViewClient that gets attached, so the client's callbacks report the
 * id of their view.
 */
package com.uc.application.infoflow.model.network.api;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.uc.webview.imageblock.ImageBlockHelper;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class InfoFlowWebView extends WebView {
    /**
     * Shared by all instances. incrementAndGet makes ids start at 1 and stay distinct even when
     * views are built on different threads.
     */
    private static AtomicInteger idCounter = new AtomicInteger();
    private final int webViewId = idCounter.incrementAndGet();

    public InfoFlowWebView(Context context) {
        super(context);
        // Registration happens in the constructor, so every instance is known to the handler under
        // its id before any page loads.
        InfoFlowNetWorkApi.getWebPageHandler().addJavascriptInterface(this, this.webViewId);
        getSettings().setJavaScriptEnabled(true);
    }

    /**
     * When noImage is set, the URL is rewritten through the image-blocking helper using this
     * view's id before loading. Otherwise it is loaded unchanged.
     */
    public void loadUrl(String url, Map<String, String> headers, boolean noImage) {
        if (noImage) {
            url = ImageBlockHelper.appendNoImageParam(url, this.webViewId);
        }
        super.loadUrl(url, headers);
    }

    public void loadUrl(String url, boolean noImage) {
        if (noImage) {
            url = ImageBlockHelper.appendNoImageParam(url, this.webViewId);
        }
        super.loadUrl(url);
    }

    /**
     * A null client is ignored, so the client already attached stays in place instead of being
     * cleared.
     */
    public void setInfoFlowWebViewClient(InfoFlowWebViewClient infoFlowWebViewClient) {
        if (infoFlowWebViewClient != null) {
            infoFlowWebViewClient.setId(this.webViewId);
            super.setWebViewClient(infoFlowWebViewClient);
        }
    }

    public void setNightMode(boolean nightMode, boolean switchOnLoad) {
        InfoFlowNetWorkApi.getWebPageHandler().setNightMode(nightMode, switchOnLoad, this, this.webViewId);
    }

    /**
     * Adds or removes this view's id in the image-blocking helper. No reload is triggered here, so
     * the change applies to requests made after the call.
     */
    public void setNoImage(boolean noImage) {
        if (noImage) {
            ImageBlockHelper.addNoImage(this.webViewId);
        } else {
            ImageBlockHelper.removeNoImage(this.webViewId);
        }
    }

    /**
     * Overridden so that a client set through the standard API still receives this view's id.
     * Clients of other WebViewClient types are attached without one.
     */
    @Override
    public void setWebViewClient(WebViewClient webViewClient) {
        if (webViewClient instanceof InfoFlowWebViewClient) {
            ((InfoFlowWebViewClient) webViewClient).setId(this.webViewId);
        }
        super.setWebViewClient(webViewClient);
    }

    public void switchNightMode(boolean nightMode) {
        InfoFlowNetWorkApi.getWebPageHandler().switchNightMode(nightMode, this.webViewId);
    }
}
