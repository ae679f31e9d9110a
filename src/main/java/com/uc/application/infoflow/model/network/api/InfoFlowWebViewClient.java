/*
 * Forwards page-start, resource-load and page-finish callbacks to the shared web page handler,
 * tagged with the id of the view the client belongs to. Image requests from views marked no-image
 * get an empty response and are not fetched.
 */
package com.uc.application.infoflow.model.network.api;

import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.uc.webview.imageblock.ImageBlockHelper;

public class InfoFlowWebViewClient extends WebViewClient {
    /**
     * Stays 0 until setId is called. InfoFlowWebView sets it when the client is attached, and ids
     * from its counter start at 1.
     */
    private int webViewId;

    @Override
    public void onLoadResource(WebView webView, String url) {
        InfoFlowNetWorkApi.getWebPageHandler().onLoadResource(webView, url, this.webViewId);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        InfoFlowNetWorkApi.getWebPageHandler().onPageFinished(webView, url, this.webViewId);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        InfoFlowNetWorkApi.getWebPageHandler().onPageStarted(webView, url, this.webViewId);
    }

    public void setId(int webViewId) {
        this.webViewId = webViewId;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        // For a URL the helper flags as an image for this id, a response with null encoding and a
        // null stream is returned, so WebView gets no image data. All other URLs fall through to
        // default loading.
        return ImageBlockHelper.isImageUrl(url, this.webViewId) ? new WebResourceResponse("text/html", null, null) : super.shouldInterceptRequest(webView, url);
    }
}
