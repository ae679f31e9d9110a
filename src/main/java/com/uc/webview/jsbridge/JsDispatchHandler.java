/*
 * Routes methods called through the ucweb interface for one window. shell.jsdk.bridge goes to
 * jsSDKReceiverStartRequest in JS-SDK mode, and the four shell.jsdk.bimg methods go to
 * ImageActionDispatcher. Only the bridge method yields a string; the image methods, unknown
 * methods and a null method return null.
 */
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
    public final String invoke(final String method, final String[] args) {
        String result = null;
        if ("shell.jsdk.bridge".equals(method)) {
            // Any count other than exactly four, such as the empty array from a no-argument
            // startRequest, returns an empty string. With four, [share, {}, cb1, 0] becomes the
            // api share plus [{}, cb1, 0].
            if (args.length != 4) {
                result = "";
            }
            else {
                final String api = args[0];
                // the first element is the method name, the rest are its arguments, callback id and mode
                result = JsBridgeManager.jsSDKReceiverStartRequest(this.manager, api, Arrays.copyOfRange(args, 1, args.length), "JS-SDK", this.windowId);
            }
        }
        else {
            final int windowId = this.windowId;
            if ("shell.jsdk.bimg.clicked".equals(method)) {
                ImageActionDispatcher.handleImageClick(args, windowId);
            }
            else if ("shell.jsdk.bimg.result".equals(method)) {
                ImageActionDispatcher.handleImageResult(args, windowId);
            }
            else if ("shell.jsdk.bimg.onmore".equals(method)) {
                ImageActionDispatcher.sendMoreAction();
            }
            else if ("shell.jsdk.bimg.onmore.finish".equals(method)) {
                ImageActionDispatcher.sendMoreFinishedAction();
            }
        }
        return result;
    }
}
