/*
 * Bridges the infoflow.* calls of a news page into the shell: most branches pack the request's
 * fields, window id or caller URL into an Android Message for ShellMessenger.handler and reply
 * success, while some names get null like unknown ones. Most names match ignoring case, but
 * statEvent and interceptUrl must match exactly. Only interceptUrl returns the handler's own
 * result; the others discard it. Branches that require a field reply notFoundCode when it is
 * empty.
 */
package com.uc.jsapi.handlers;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.uc.application.infoflow.model.bean.InfoflowMetaInfo;
import com.uc.jsbridge.ApiHandler;
import com.uc.jsbridge.CallResult;
import com.uc.jsbridge.ShellMessenger;
import com.uc.jsbridge.StatusCode;
import com.uc.message.MessageIds;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class InfoflowApiHandler extends ApiHandlerBase implements ApiHandler {
    @Override
    public final CallResult handle(String method, JSONObject params, int windowId, String callerUrl) {
        if ("infoflow.notifyFlushWebItemInfo".equalsIgnoreCase(method)) {
            // With null params the call still succeeds but nothing is dispatched.
            if (params != null) {
                JSONObject data = params.optJSONObject("data");
                // data must be an object, though it is only checked here; parse receives the whole
                // params.
                if (data == null) {
                    return new CallResult(StatusCode.noResultCode, "");
                }
                InfoflowMetaInfo infoflowMetaInfo = new InfoflowMetaInfo();
                infoflowMetaInfo.parse(params);
                Message message = Message.obtain();
                message.what = MessageIds.MSG_FLUSH_WEB_ITEM_INFO;
                message.obj = infoflowMetaInfo;
                message.arg1 = windowId;
                // Sent with dispatchMessage, as statEvent is, while the other branches use
                // processMessage.
                ShellMessenger.handler.dispatchMessage(message);
            }
            return new CallResult(StatusCode.successCode, "");
        } else if ("infoflow.openInfoFlowImageGallery".equalsIgnoreCase(method)) {
            Message galleryMessage = Message.obtain();
            galleryMessage.what = MessageIds.MSG_OPEN_IMAGE_GALLERY;
            Bundle bundle = new Bundle();
            bundle.putInt("windowId", windowId);
            bundle.putString("callerUrl", callerUrl);
            galleryMessage.setData(bundle);
            // Without params the message still goes out, with obj left null; the same holds for
            // the position branch below.
            if (params != null) {
                galleryMessage.obj = params.optJSONObject("data");
            }
            ShellMessenger.handler.processMessage(galleryMessage);
            return new CallResult(StatusCode.successCode, "");
        } else if ("infoflow.notifyContentPosState".equalsIgnoreCase(method)) {
            Message posMessage = Message.obtain();
            posMessage.what = MessageIds.MSG_CONTENT_POS_STATE;
            Bundle posBundle = new Bundle();
            posBundle.putInt("windowId", windowId);
            posBundle.putString("callerUrl", callerUrl);
            posMessage.setData(posBundle);
            if (params != null) {
                posMessage.obj = params.optJSONObject("data");
            }
            ShellMessenger.handler.processMessage(posMessage);
            return new CallResult(StatusCode.successCode, "");
        } else if ("infoflow.getNewsData".equalsIgnoreCase(method)) {
            // getNewsData and openChannelWindow reply null, the same as an unknown name.
            return null;
        } else if ("infoflow.backToList".equalsIgnoreCase(method)) {
            Message backMessage = Message.obtain();
            backMessage.what = MessageIds.MSG_BACK_TO_LIST;
            ShellMessenger.handler.processMessage(backMessage);
            return new CallResult(StatusCode.successCode, "");
        } else if ("infoflow.priseFinishNotify".equalsIgnoreCase(method)) {
            // priseFinishNotify is acknowledged with success and no message.
            return new CallResult(StatusCode.successCode, "");
        } else if ("infoflow.openChannelWindow".equalsIgnoreCase(method)) {
            return null;
        } else {
            if ("infoflow.notifyFollowInfo".equalsIgnoreCase(method)) {
                // Null params give null and an empty name gives notFoundCode. type travels in
                // arg1, follow in arg2 and name in obj, with missing ints defaulting to 0.
                if (params != null) {
                    int followType = params.optInt("type");
                    String name = params.optString("name");
                    int follow = params.optInt("follow");
                    if (TextUtils.isEmpty(name)) {
                        return new CallResult(StatusCode.notFoundCode, "");
                    }
                    Message followMessage = Message.obtain();
                    followMessage.what = MessageIds.MSG_FOLLOW_INFO;
                    followMessage.arg1 = followType;
                    followMessage.arg2 = follow;
                    followMessage.obj = name;
                    ShellMessenger.handler.processMessage(followMessage);
                    return new CallResult(StatusCode.successCode, "");
                }
                return null;
            } else if ("infoflow.statEvent".equals(method)) {
                if (params != null) {
                    String eventType = params.optString("type");
                    String eventData = params.optString("data");
                    if (TextUtils.isEmpty(eventType)) {
                        return new CallResult(StatusCode.notFoundCode, "");
                    }
                    Message statMessage = Message.obtain();
                    statMessage.what = MessageIds.MSG_STAT_EVENT;
                    Map statInfo = new HashMap();
                    statInfo.put("type", eventType);
                    statInfo.put("data", eventData);
                    statMessage.obj = statInfo;
                    statMessage.arg1 = windowId;
                    ShellMessenger.handler.dispatchMessage(statMessage);
                    return new CallResult(StatusCode.successCode, "");
                }
                return null;
            } else if (params == null || !"infoflow.interceptUrl".equals(method)) {
                return null;
            } else {
                String interceptType = params.optString("type");
                String url = params.optString("url");
                if (TextUtils.isEmpty(url) || TextUtils.isEmpty(interceptType)) {
                    return new CallResult(StatusCode.notFoundCode, "");
                }
                Message interceptMessage = Message.obtain();
                interceptMessage.what = MessageIds.MSG_INTERCEPT_URL;
                Map interceptInfo = new HashMap();
                interceptInfo.put("type", interceptType);
                interceptInfo.put("url", url);
                interceptMessage.obj = interceptInfo;
                interceptMessage.arg1 = windowId;
                // The handler's return value is the reply, so the shell decides the status of this
                // call.
                return ShellMessenger.handler.processMessage(interceptMessage);
            }
        }
    }
}
