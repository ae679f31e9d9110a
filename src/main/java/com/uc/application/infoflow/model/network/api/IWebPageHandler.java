package com.uc.application.infoflow.model.network.api;

import android.webkit.WebView;

/**
 * What a news-feed web page needs from the JS bridge: the bridge objects, page events, night mode
 * and no-image mode per window, and the app's callback.
 */
public interface IWebPageHandler {
    void addJavascriptInterface(WebView webView, int windowId);

    void removeJavascriptInterface(WebView webView, int windowId);

    void onLoadResource(WebView webView, String url, int windowId);

    void onPageStarted(WebView webView, String url, int windowId);

    void onPageFinished(WebView webView, String url, int windowId);

    /**
     * switchOnLoad is passed along with the WebView for the given windowId.
     */
    void setNightMode(boolean nightMode, boolean switchOnLoad, WebView webView, int windowId);

    /**
     * This switch is per window, so the windowId must be one the page was added with.
     */
    void switchNightMode(boolean nightMode, int windowId);

    void setNoImage(boolean noImage, int windowId);

    void setWebPageCallback(WebPageListener listener);
}
