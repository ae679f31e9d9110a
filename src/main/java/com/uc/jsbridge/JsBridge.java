/*
 * Sits at the centre of the bridge. invoke filters a web call through the whitelist, parses its
 * JSON arguments, and then does one of two things. For a fixed set of methods it posts a
 * Bundle-carrying Message to ShellMessenger.instance. For all other methods it picks or creates
 * the module's ApiHandler and runs it through an InvokeTask on TaskDispatcher. sendResult is the
 * shared exit for invoke's error replies and for every InvokeTask. It either queues the result in
 * pendingCallbacks (mode "1") or builds a javascript: call to UCShellJava.sdkCallback and
 * dispatches it as an inject-JS message. mainHandler replays Bundle-packed calls into invoke on
 * the main looper.
 */
package com.uc.jsbridge;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.uc.application.infoflow.model.util.TaskDispatcher;
import com.uc.jsapi.handlers.BaseApiHandler;
import com.uc.jsapi.handlers.BizApiHandler;
import com.uc.jsapi.handlers.CommentApiHandler;
import com.uc.jsapi.handlers.DeviceApiHandler;
import com.uc.jsapi.handlers.InfoflowApiHandler;
import com.uc.jsapi.handlers.VideoApiHandler;
import com.uc.framework.MessageIds;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is the core part of the js bridge framework, which route every web api to
 * the specific handler to execute.
 */
public final class JsBridge {
    //save all pending callbacks and send it to webview.
    public PendingCallbacks pendingCallbacks = new PendingCallbacks();
    //all ApiHandler instances
    private HandlerRegistry registry;

    /**
     * Bound to the main looper, so calls it replays run invoke on the main thread. It reads its
     * Bundle from msg.obj.
     */
    public MainThreadHandler mainHandler = new MainThreadHandler(this, Looper.getMainLooper());

    //whitelist which used to filter allowed methods and reject any others.
    private ApiWhitelist whitelist = new ApiWhitelist();

    /**
     * Read once per JsBridge. Handlers created later receive this value through the registry
     * rather than reading DefaultHostHolder again.
     */
    private JsHost host = DefaultHostHolder.defaultHost;


    public JsBridge() {
        // Field initializers run before the constructor body, so whitelist and host are already
        // set when the registry captures them.
        this.registry = new HandlerRegistry(this.whitelist, host);
    }

    /**
     * routes a js call either to the shell messenger or to the ApiHandler of its module;
     * the result is sent back by its callbackId.
     */
    public final String invoke(String methodName, String methodArgs, String callbackId, String nativeToJsMode, int winId, String url) {
        JSONObject jsonObject;
        // A call with an empty method name or callbackId is dropped silently: nothing is sent
        // back, and "" is returned as for every call.
        if (!TextUtils.isEmpty(methodName) && !TextUtils.isEmpty(callbackId)) {
            // A rejected name is answered with notFoundCode, so JavaScript sees status 2.
            if(!whitelist.isAllowed(methodName)){
                sendResult(new CallResult(StatusCode.notFoundCode,"", nativeToJsMode,callbackId,winId));
            }else {

                // Empty or null arguments become {}, so handlers always get a JSONObject.
                // Malformed text such as "{a:" throws JSONException, which is answered with
                // invalidArgsCode and ends the call.
                if (TextUtils.isEmpty(methodArgs)) {
                    jsonObject = new JSONObject();
                } else {
                    try {
                        jsonObject = new JSONObject(methodArgs);
                    } catch (JSONException e) {
                        sendResult(new CallResult(StatusCode.invalidArgsCode, "", nativeToJsMode, callbackId, winId));
                        return "";
                    }
                }

                boolean isPass = false;
                // These Bundle keys match what NativeMessageHandler.processMessage copies into its
                // map and what MainThreadHandler reads back. method_args holds the re-serialized
                // JSON, so empty arguments arrive as "{}".
                Bundle bundle = new Bundle();
                bundle.putString("method_args", jsonObject.toString());
                bundle.putString("callbackId", callbackId);
                bundle.putString("nativeToJsMode", nativeToJsMode);
                bundle.putString("callerUrl", url);
                bundle.putString("method", methodName);
                bundle.putInt("windowId", winId);

                Message msg = Message.obtain();
                msg.setData(bundle);


                // Twelve whitelisted names are routed by message id to ShellMessenger instead of
                // to an ApiHandler. This chain runs before the registry lookup, so no registry
                // handler is ever consulted for these names.
                if (methodName.equals("theme.setEnableSwipeGesture")) {
                    isPass = true;
                    msg.what = MessageIds.MSG_SET_ENABLE_SWIPE_GESTURE;
                } else if (methodName.equals("theme.applySkin")) {
                    isPass = true;
                    msg.what = MessageIds.MSG_APPLY_SKIN;
                } else if (methodName.equals("theme.onlineSkinPreview")) {
                    isPass = true;
                    msg.what = MessageIds.MSG_ONLINE_SKIN_PREVIEW;
                } else if (methodName.equals("biz.checkUpdate")) {
                    msg.what = MessageIds.MSG_CHECK_UPDATE;
                    isPass = true;
                } else if (methodName.equals("video.getFollowedVideos")) {
                    msg.what = MessageIds.MSG_GET_FOLLOWED_VIDEOS;
                    isPass = true;
                } else if (methodName.equals("biz.openWindow")) {
                    msg.what = MessageIds.MSG_OPEN_WINDOW;
                    isPass = true;
                } else if (methodName.equals("biz.quickDownload")) {
                    msg.what = MessageIds.MSG_QUICK_DOWNLOAD;
                    isPass = true;
                } else if (methodName.equals("biz.customBar")) {
                    msg.what = MessageIds.MSG_CUSTOM_BAR;
                    isPass = true;
                } else if (methodName.equals("biz.setStatusBarBgColor")){
                    msg.what = MessageIds.MSG_SET_STATUS_BAR_BG_COLOR;
                    isPass = true;
                } else if (methodName.equals("comment.configInput")) {
                    msg.what = MessageIds.MSG_COMMENT_CONFIG_INPUT;
                    isPass = true;
                } else if (methodName.equals("comment.notifySendResult")) {
                    msg.what = MessageIds.MSG_COMMENT_NOTIFY_SEND_RESULT;
                    isPass = true;
                } else if (methodName.equals("infoflow.openChannelWindowWithToken")) {
                    msg.what = MessageIds.MSG_OPEN_CHANNEL_WINDOW_WITH_TOKEN;
                    isPass = true;
                }
                // invoke sends no CallResult for these calls itself.
                if (isPass) {
                    ShellMessenger.instance.processMessage(msg);
                }
                if (!isPass) {
                    HandlerRegistry registry = this.registry;
                    // Handlers are cached per full method name, not per module. For example,
                    // "base.getVersion" and "base.checkAPI" each create their own BaseApiHandler
                    // on first use.
                    ApiHandler registryHandler = registry.handlers.get(methodName);
                    if (registryHandler == null) {
                        //the module name is the part before the first dot
                        String[] list = methodName.split("\\.");
                        if (list.length > 0 && !TextUtils.isEmpty(list[0])) {
                            String module = list[0];
                            if ("base".equals(module)) {
                                registryHandler = new BaseApiHandler(registry.whitelist, registry.host);
                            } else if ("device".equals(module)) {
                                registryHandler = new DeviceApiHandler();
                            } else if ("biz".equals(module)) {
                                registryHandler = new BizApiHandler(registry.host);
                            } else if ("infoflow".equals(module)) {
                                registryHandler = new InfoflowApiHandler();
                            } else if ("comment".equals(module)) {
                                registryHandler = new CommentApiHandler();
                            } else if ("video".equals(module)) {
                                registryHandler = new VideoApiHandler();
                            }
                        }
                        // Null is stored too. Since get returns null again on the next call, such
                        // names repeat this lookup each time and always end with notFoundCode.
                        registry.handlers.put(methodName, registryHandler);
                    }

                    if (registryHandler != null) {
                        // prepare runs on the calling thread before the task is queued. handle
                        // then runs inside InvokeTask via TaskDispatcher.execute, and InvokeTask
                        // sends the result.
                        registryHandler.prepare();
                        TaskDispatcher.execute(new InvokeTask(this, registryHandler, methodName, jsonObject, winId, url, nativeToJsMode, callbackId));
                    } else {
                        sendResult(new CallResult(StatusCode.notFoundCode, "", nativeToJsMode, callbackId, winId));
                    }
                }
            }
        }
        return "";
    }

    /**
     * send result to webview through UCShellJava.sdkCallback, or queue it in
     * pendingCallbacks when the mode is "1".
     */
    public final void sendResult(CallResult callResult) {
        // A null result is ignored.
        if (callResult == null) {
            return;
        } else if (callResult.mode == null || !callResult.mode.equals("1")){
            if (!TextUtils.isEmpty(callResult.callbackId)) {
                String callbackId = callResult.callbackId;
                // The status is shifted down by one for JavaScript: successCode 1 becomes 0,
                // notFoundCode 3 becomes 2, invalidArgsCode 4 becomes 3, and noResultCode 5
                // becomes 4. PendingCallbacks.drainToJson applies the same shift.
                int code = callResult.status - 1;
                String result = callResult.result;
                int windowId = callResult.windowId;
                StringBuilder sb = new StringBuilder();
                sb.append("javascript:" + "UCShellJava.sdkCallback" + "('");
                // UTF-8 is a charset every Java platform must support, so these catch blocks are
                // not reached in practice.
                try {
                    // URLEncoder writes a space as "+", which is then replaced with "%20". For
                    // example, callbackId "cb 7" with success and an empty result yields
                    // javascript:UCShellJava.sdkCallback('cb%207',0,''). Percent-encoding also
                    // turns a quote into %27, so values cannot end the single-quoted literals.
                    sb.append(URLEncoder.encode(callbackId, "UTF-8").replace("+", "%20"));
                } catch (UnsupportedEncodingException e) {
                }
                sb.append("'");
                sb.append(",");
                sb.append(code);
                sb.append(",");
                sb.append("'");
                try {
                    sb.append(URLEncoder.encode(result, "UTF-8").replace("+", "%20"));
                } catch (UnsupportedEncodingException e) {
                } 
                sb.append("');");
                // The keys "js" and "windowId" are what NativeMessageHandler.dispatchMessage reads
                // for MSG_INJECT_JS. windowId is autoboxed to the Integer its cast expects; "url"
                // is not read there.
                Map<String, Object> data = new HashMap<>();
                data.put("js", sb.toString());
                data.put("url", "");
                data.put("windowId", windowId);
                Message injectjsMessage = Message.obtain();
                injectjsMessage.what = MessageIds.MSG_INJECT_JS;
                injectjsMessage.obj = data;
                ShellMessenger.instance.dispatchMessage(injectjsMessage);
                return;
            }
            return;
        } else {
            // Mode "1" results wait in this queue until drainToJson removes them and returns them
            // as one JSON array.
            this.pendingCallbacks.pendingCallbacks.add(callResult);
            return;
        }
    }
}
