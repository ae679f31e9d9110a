package com.uc.webview.jsbridge;

import java.util.Arrays;

final class JsDispatchHandler implements JsMethodHandler
{
    final JsBridgeManager manager;
    final int windowId;
    
    JsDispatchHandler(final JsBridgeManager manager, final int windowId) {
        this.manager = manager;
        this.windowId = windowId;
    }

    @Override
    public final String invoke(final String s, final String[] array) {
        String jsSDKReceiverStartRequest = null;
        if ("shell.jsdk.bridge".equals(s)) {
            if (array.length != 4) {
                jsSDKReceiverStartRequest = "";
            }
            else {
                final String s2 = array[0];
                // the first element is the method name, the rest are its arguments, callback id and mode
                jsSDKReceiverStartRequest = JsBridgeManager.jsSDKReceiverStartRequest(this.manager, s2, Arrays.copyOfRange(array, 1, array.length), "JS-SDK", this.windowId);
            }
        }
        else {
            ImageActionDispatcher.getInstance();
            final int windowId = this.windowId;
            if ("shell.jsdk.bimg.clicked".equals(s)) {
                ImageActionDispatcher.handleImageClick(array, windowId);
            }
            else if ("shell.jsdk.bimg.result".equals(s)) {
                ImageActionDispatcher.handleImageResult(array, windowId);
            }
            else if ("shell.jsdk.bimg.onmore".equals(s)) {
                ImageActionDispatcher.sendMoreAction();
            }
            else if ("shell.jsdk.bimg.onmore.finish".equals(s)) {
                ImageActionDispatcher.sendMoreFinishedAction();
            }
        }
        return jsSDKReceiverStartRequest;
    }
}
