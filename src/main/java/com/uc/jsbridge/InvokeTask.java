/*
 * Wraps one ApiHandler.handle call so TaskDispatcher can run it. run then stamps the caller's
 * callbackId, windowId and mode onto the result and passes it to JsBridge.sendResult. Because of
 * this, handlers never need to set the routing fields themselves.
 */
package com.uc.jsbridge;

import org.json.JSONObject;

/**
 * Runs one ApiHandler call and sends its result back through the bridge.
 */
final class InvokeTask implements Runnable {
    final int windowId;
    final ApiHandler handler;
    final JSONObject args;
    final String mode;
    final String method;
    final String callbackId;
    final JsBridge bridge;
    final String callerUrl;

    InvokeTask(JsBridge bridge, ApiHandler handler, String methodName, JSONObject args, int windowId, String callerUrl, String mode, String callbackId) {
        this.bridge = bridge;
        this.handler = handler;
        this.method = methodName;
        this.args = args;
        this.windowId = windowId;
        this.callerUrl = callerUrl;
        this.mode = mode;
        this.callbackId = callbackId;
    }

    @Override
    public final void run() {
        CallResult msg = this.handler.handle(this.method, this.args, this.windowId, this.callerUrl);
        // A handler that returns null still gets a reply. The reply has noResultCode and an empty
        // result, and reaches JavaScript as status 4 after sendResult subtracts one.
        if (msg == null) {
            msg = new CallResult(StatusCode.noResultCode, "");
        }
        msg.callbackId = this.callbackId;
        msg.windowId = this.windowId;
        msg.mode = this.mode;
        this.bridge.sendResult(msg);
    }
}
