/*
 * When run, loads a URL into a window's WebView, looking the window up at run time. The window
 * must still be registered by then, and a collected WebView makes the task do nothing.
 */
package com.uc.webview.jsbridge;

import android.webkit.WebView;

public final class UrlLoaderTask implements Runnable
{
    final JsBridgeManager manager;
    final int windowId;
    final String url;

    public UrlLoaderTask(final JsBridgeManager manager, final int windowId, final String url) {
        this.manager = manager;
        this.windowId = windowId;
        this.url = url;
    }

    @Override
    public final void run() {
        final WebView webView = this.manager.webViewClients.get(this.windowId).webViewRef.get();
        if (webView != null) {
            webView.loadUrl(this.url);
        }
    }
}
