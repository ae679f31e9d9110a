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
    public final String invoke(final String s, final String[] array, final String s2) {
        return JsBridgeManager.jsSDKReceiverStartRequest(this.manager, s, array, s2, this.windowId);
    }
}
