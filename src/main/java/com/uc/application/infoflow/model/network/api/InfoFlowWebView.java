package com.uc.application.infoflow.model.network.api;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.uc.webview.imageblock.ImageBlockHelper;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A WebView whose every hook into the shared page handler and image-block helper is keyed by a
 * per-instance id, so several views can keep separate night-mode and no-image state.
 */
public class InfoFlowWebView extends WebView {
    private static AtomicInteger idCounter = new AtomicInteger();
    /**
     * Ids start at 1 and are unique per process; the counter is static and atomic, so views built
     * on different threads never share one.
     */
    private final int webViewId = idCounter.incrementAndGet();

    public InfoFlowWebView(Context context) {
        super(context);
        // Registers the JavaScript bridge before scripts are enabled, so the first page already
        // sees it.
        InfoFlowNetWorkApi.getWebPageHandler().addJavascriptInterface(this, this.webViewId);
        getSettings().setJavaScriptEnabled(true);
    }

    public void loadUrl(String str, Map<String, String> map, boolean z) {
        if (z) {
            // Only the URL is tagged with this view's id; the no-image state itself is set through
            // setNoImage.
            str = ImageBlockHelper.appendNoImageParam(str, this.webViewId);
        }
        super.loadUrl(str, map);
    }

    public void loadUrl(String str, boolean z) {
        if (z) {
            str = ImageBlockHelper.appendNoImageParam(str, this.webViewId);
        }
        super.loadUrl(str);
    }

    public void setInfoFlowWebViewClient(InfoFlowWebViewClient infoFlowWebViewClient) {
        if (infoFlowWebViewClient != null) {
            // The id must be set before the client is installed, or its callbacks would report id
            // 0. A null client is ignored instead of clearing the current one.
            infoFlowWebViewClient.setId(this.webViewId);
            super.setWebViewClient(infoFlowWebViewClient);
        }
    }

    public void setNightMode(boolean z, boolean z2) {
        InfoFlowNetWorkApi.getWebPageHandler().setNightMode(z, z2, this, this.webViewId);
    }

    public void setNoImage(boolean z) {
        if (z) {
            ImageBlockHelper.addNoImage(this.webViewId);
        } else {
            ImageBlockHelper.removeNoImage(this.webViewId);
        }
    }

    @Override
    public void setWebViewClient(WebViewClient webViewClient) {
        // Any client passed through the plain setter is still tagged with this view's id if it is
        // an InfoFlowWebViewClient.
        if (webViewClient instanceof InfoFlowWebViewClient) {
            ((InfoFlowWebViewClient) webViewClient).setId(this.webViewId);
        }
        super.setWebViewClient(webViewClient);
    }

    public void switchNightMode(boolean z) {
        InfoFlowNetWorkApi.getWebPageHandler().switchNightMode(z, this.webViewId);
    }
}
