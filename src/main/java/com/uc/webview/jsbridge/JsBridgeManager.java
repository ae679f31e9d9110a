package com.uc.webview.jsbridge;

import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;

import com.uc.application.infoflow.model.network.api.IWebPageHandler;
import com.uc.application.infoflow.model.network.api.WebPageListener;
import com.uc.application.infoflow.model.network.webpage.WebPageManager;
import com.uc.jsbridge.JsBridge;
import com.uc.jsbridge.JsInvoker;
import com.uc.webview.imageblock.ImageBlockHelper;
import com.uc.nightmode.ThemeInjector;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class JsBridgeManager implements IWebPageHandler
{
    // each window's page address, read on the bridge's thread
    Map<Integer, String> callerUrls = new ConcurrentHashMap<>();
    JsBridge jsHost;
    Map<Integer, BridgeWebViewClient> webViewClients = new HashMap();
    
    private JsBridgeManager() {
        this.jsHost = new JsBridge();
    }

    JsBridgeManager(final byte b) {
        this();
    }
    
    public static JsBridgeManager getInstance() {
        return JsBridgeHolder.instance;
    }

    // Handles a JS-SDK call: polling returns the queued results, other methods are posted to the bridge handler
    static String jsSDKReceiverStartRequest(final JsBridgeManager manager, final String s, final String[] array, final String s2, final int windowId) {
        String result = "";
        if (s2.equals("JS-SDK")) {
            final String s3 = array[0];
            final String s4 = array[1];
            final String s5 = array[2];
            final JsBridge jsHost = manager.jsHost;
            final String callerUrl = manager.callerUrls.containsKey(windowId) ? manager.callerUrls.get(windowId) : "";
            if (s.equals("__polling_result__")) {
                result = jsHost.pendingCallbacks.drainToJson();
            }
            else {
                final Message message = new Message();
                final Bundle bundle = new Bundle();
                bundle.putString("method", s);
                bundle.putString("method_args", s3);
                bundle.putString("callbackId", s4);
                bundle.putString("nativeToJsMode", s5);
                bundle.putString("callerUrl", callerUrl);
                bundle.putInt("windowId", windowId);
                message.obj = bundle;
                jsHost.mainHandler.sendMessage(message);
                result = "";
            }
        }
        return result;
    }

    @Override
    public final void addJavascriptInterface(final WebView webView, final int n) {
        webView.addJavascriptInterface(new JsInvoker(new BridgeCallbackAdapter(this, n)), "UCShellJava");
        final JsRequestHandler handler = new JsBridgeImpl((byte) 0);
        handler.setCallback(new JsDispatchHandler(this, n));
        webView.addJavascriptInterface((Object)handler, "ucweb");
        this.webViewClients.put(n, new BridgeWebViewClient(webView, n));
    }

    @Override
    public final void onLoadResource(final WebView webView, final String s, final int n) {
        this.webViewClients.get(n).onLoadResource(webView, s);
    }

    @Override
    public final void onPageFinished(final WebView webView, final String s, final int n) {
        this.webViewClients.get(n).onPageFinished(webView, s);
    }

    @Override
    public final void onPageStarted(final WebView webView, final String callerUrl, final int n) {
        if (callerUrl != null) {
            this.callerUrls.put(n, callerUrl);
        }
        final BridgeWebViewClient webViewClient = this.webViewClients.get(n);
        webViewClient.bridgeLoaded = false;
        webViewClient.scriptInjected = false;
        webViewClient.pageFinished = false;
    }

    @Override
    public final void removeJavascriptInterface(final WebView webView, final int n) {
        webView.removeJavascriptInterface("UCShellJava");
        webView.removeJavascriptInterface("ucweb");
        this.webViewClients.remove(n);
        this.callerUrls.remove(n);
        ThemeInjector.unregisterTheme(n);
    }

    @Override
    public final void setNightMode(final boolean b, final boolean b2, final WebView webView, final int n) {
        ThemeInjector.registerTheme(webView, n, b, b2);
    }

    @Override
    public final void setNoImage(final boolean b, final int n) {
        if (b) {
            ImageBlockHelper.addNoImage(n);
            return;
        }
        ImageBlockHelper.removeNoImage(n);
    }

    @Override
    public final void setWebPageCallback(final WebPageListener webPageListener) {
        WebPageManager.getInstance().webPageListener = webPageListener;
    }

    @Override
    public final void switchNightMode(final boolean b, final int n) {
        final BridgeWebViewClient webViewClient = this.webViewClients.get(n);
        final WebView webView = webViewClient.webViewRef.get();
        if (webView != null) {
            ThemeInjector.switchTheme(b, webView);
        }
    }
}
