/*
 * Binds one window id to a JsBridgeManager, so that invocations arriving through the UCShellJava
 * interface reach jsSDKReceiverStartRequest for that window. That method's string goes straight
 * back to the caller.
 */
package com.uc.webview.jsbridge;

import com.uc.jsbridge.InvokeTarget;

final class BridgeCallbackAdapter implements InvokeTarget
{
    final JsBridgeManager manager;
    final int windowId;
    
    BridgeCallbackAdapter(final JsBridgeManager manager, final int windowId) {
        this.manager = manager;
        this.windowId = windowId;
    }
    
    @Override
    public final String invoke(final String api, final String[] args, final String mode) {
        return JsBridgeManager.jsSDKReceiverStartRequest(this.manager, api, args, mode, this.windowId);
    }
}
