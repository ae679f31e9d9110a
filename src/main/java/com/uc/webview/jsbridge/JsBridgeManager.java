/*
 * Connects WebView windows to the JavaScript bridge and passes page events to the right window by
 * id. addJavascriptInterface registers two interfaces: UCShellJava answers synchronously through
 * BridgeCallbackAdapter, and ucweb queues requests through JsBridgeImpl and JsDispatchHandler.
 * Both the UCShellJava route and the ucweb shell.jsdk.bridge method reach
 * jsSDKReceiverStartRequest. The page-event, night-mode and UrlLoaderTask paths look up the
 * window's BridgeWebViewClient by id, so addJavascriptInterface must run for a window before they
 * do, and removeJavascriptInterface ends them. Night-mode and no-image state are kept in
 * ThemeInjector and ImageBlockHelper.
 */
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
    JsBridge bridge;
    /**
     * Plain HashMap keyed by window id, where get returns null for a window never added or already
     * removed. Callers here use the result directly, so they rely on the window being registered.
     */
    Map<Integer, BridgeWebViewClient> webViewClients = new HashMap();
    
    JsBridgeManager() {
        this.bridge = new JsBridge();
    }
    
    public static JsBridgeManager getInstance() {
        return JsBridgeHolder.instance;
    }

    // Handles a JS-SDK call: polling returns the queued results, other methods are posted to the bridge handler
    static String jsSDKReceiverStartRequest(final JsBridgeManager manager, final String method, final String[] args, final String mode, final int windowId) {
        String result = "";
        // Only JS-SDK mode does anything; any other non-null mode returns an empty string. In that
        // mode args must hold at least three entries: the method arguments, the callback id and
        // the native-to-JS mode.
        if (mode.equals("JS-SDK")) {
            final String methodArgs = args[0];
            final String callbackId = args[1];
            final String nativeToJsMode = args[2];
            final JsBridge bridge = manager.bridge;
            // A window whose page start never reported a URL gets an empty caller URL.
            final String callerUrl = manager.callerUrls.containsKey(windowId) ? manager.callerUrls.get(windowId) : "";
            // The polling name returns the JSON string from pendingCallbacks.drainToJson. Any
            // other method is posted as a Bundle in message.obj to the bridge's main handler, and
            // the caller gets an empty string at once.
            if (method.equals("__polling_result__")) {
                result = bridge.pendingCallbacks.drainToJson();
            }
            else {
                final Message message = new Message();
                final Bundle bundle = new Bundle();
                bundle.putString("method", method);
                bundle.putString("method_args", methodArgs);
                bundle.putString("callbackId", callbackId);
                bundle.putString("nativeToJsMode", nativeToJsMode);
                bundle.putString("callerUrl", callerUrl);
                bundle.putInt("windowId", windowId);
                message.obj = bundle;
                bridge.mainHandler.sendMessage(message);
                result = "";
            }
        }
        return result;
    }

    @Override
    public final void addJavascriptInterface(final WebView webView, final int windowId) {
        webView.addJavascriptInterface(new JsInvoker(new BridgeCallbackAdapter(this, windowId)), "UCShellJava");
        final JsRequestHandler handler = new JsBridgeImpl();
        handler.setCallback(new JsDispatchHandler(this, windowId));
        webView.addJavascriptInterface(handler, "ucweb");
        // Registering a window again replaces its client, so its flags and history baseline start
        // over.
        this.webViewClients.put(windowId, new BridgeWebViewClient(webView, windowId));
    }

    @Override
    public final void onLoadResource(final WebView webView, final String url, final int windowId) {
        this.webViewClients.get(windowId).onLoadResource(webView, url);
    }

    @Override
    public final void onPageFinished(final WebView webView, final String url, final int windowId) {
        this.webViewClients.get(windowId).onPageFinished(webView, url);
    }

    @Override
    public final void onPageStarted(final WebView webView, final String callerUrl, final int windowId) {
        // A null URL keeps the caller URL already recorded for the window.
        if (callerUrl != null) {
            this.callerUrls.put(windowId, callerUrl);
        }
        final BridgeWebViewClient webViewClient = this.webViewClients.get(windowId);
        // Clearing all three flags makes the next resource loads inject the bridge script and the
        // theme again for the new page.
        webViewClient.bridgeLoaded = false;
        webViewClient.scriptInjected = false;
        webViewClient.pageFinished = false;
    }

    @Override
    public final void removeJavascriptInterface(final WebView webView, final int windowId) {
        webView.removeJavascriptInterface("UCShellJava");
        webView.removeJavascriptInterface("ucweb");
        // Once removed, the window has no client and no caller URL, so no page events for this id
        // may arrive afterwards.
        this.webViewClients.remove(windowId);
        this.callerUrls.remove(windowId);
        ThemeInjector.unregisterTheme(windowId);
    }

    @Override
    public final void setNightMode(final boolean nightMode, final boolean switchOnLoad, final WebView webView, final int windowId) {
        ThemeInjector.registerTheme(webView, windowId, nightMode, switchOnLoad);
    }

    @Override
    public final void setNoImage(final boolean noImage, final int windowId) {
        if (noImage) {
            ImageBlockHelper.addNoImage(windowId);
            return;
        }
        ImageBlockHelper.removeNoImage(windowId);
    }

    @Override
    public final void setWebPageCallback(final WebPageListener webPageListener) {
        // Stores the listener on the WebPageManager singleton, replacing any earlier one.
        WebPageManager.getInstance().webPageListener = webPageListener;
    }

    @Override
    public final void switchNightMode(final boolean nightMode, final int windowId) {
        final BridgeWebViewClient webViewClient = this.webViewClients.get(windowId);
        // If the WebView has been collected, the switch does nothing.
        final WebView webView = webViewClient.webViewRef.get();
        if (webView != null) {
            ThemeInjector.switchTheme(nightMode, webView);
        }
    }
}
