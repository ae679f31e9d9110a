/*
 * Exposes two calls to page JavaScript through @JavascriptInterface. Both forward to the
 * InvokeTarget and return "" when there is none.
 */
package com.uc.jsbridge;

import android.webkit.JavascriptInterface;

/**
 * Wrapper for JS invoke, forwarding the calls to an InvokeTarget.
 */
public final class JsInvoker {
    private InvokeTarget target;

    public JsInvoker(InvokeTarget target) {
        this.target = target;
    }

    /**
     * call native method
     */
    @JavascriptInterface
    public final String invoke(String moduleName, String modulePrivateInfoString,
                               String apiName, String[] args, String mode) {
        // moduleName and modulePrivateInfoString are not passed on; only apiName, args and mode
        // reach the target.
        return this.target != null ? this.target.invoke(apiName, args, mode) : "";
    }

    @JavascriptInterface
    public final String sdkInvoke(String apiName, String firstArg, String secondArg, String thirdArg) {
        if (this.target != null) {
            // The three arguments are packed in order, and the mode is fixed to "JS-SDK".
            return this.target.invoke(apiName, new String[]{firstArg, secondArg, thirdArg}, "JS-SDK");
        }
        return "";
    }
}
