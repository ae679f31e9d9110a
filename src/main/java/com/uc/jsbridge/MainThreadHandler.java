/*
 * Turns a message whose obj is a Bundle back into a JsBridge.invoke call, on whatever looper it
 * was built with; JsBridge passes the main looper. It reads the same keys that invoke writes into
 * its Bundle.
 */
package com.uc.jsbridge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Replays a bridge call, carried as a Bundle in the message, on its looper.
 */
public final class MainThreadHandler extends Handler {
    final JsBridge bridge;

    MainThreadHandler(JsBridge bridge, Looper looper) {
        super(looper);
        this.bridge = bridge;
    }

    @Override
    public final void handleMessage(Message msg) {
        // obj must be a Bundle. A missing windowId reads as 0, and missing strings read as null; a
        // null method or callbackId makes invoke drop the call.
        Bundle bundle = (Bundle) msg.obj;
        String methodName = bundle.getString("method");
        String methodArgs = bundle.getString("method_args");
        String id = bundle.getString("callbackId");
        String mode = bundle.getString("nativeToJsMode");
        String url = bundle.getString("callerUrl");
        int windowId = bundle.getInt("windowId");
        this.bridge.invoke(methodName, methodArgs, id, mode, windowId, url);
    }
}
