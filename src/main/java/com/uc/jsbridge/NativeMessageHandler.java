/*
 * Translates bridge Messages into calls on the WebPageListener, which both entry points fetch
 * lazily from RequestEnvironment on first use. processMessage handles messages that need an
 * answer. It branches on message.what and the shape of the message's data, then maps the
 * listener's boolean result to successCode or notFoundCode. dispatchMessage handles one-way
 * notifications and returns nothing; a what value it does not know is ignored. Payloads arrive in
 * three forms, depending on the message: a JSONObject or Map in obj, a Bundle in getData(), or an
 * int in arg1.
 */
package com.uc.jsbridge;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.uc.application.infoflow.model.bean.InfoflowMetaInfo;
import com.uc.application.infoflow.model.bean.dataitem.Image;
import com.uc.application.infoflow.model.bean.dataitem.carditem.ArticleItem;
import com.uc.application.infoflow.model.network.api.WebPageListener;
import com.uc.application.infoflow.model.network.request.RequestEnvironment;
import com.uc.application.infoflow.model.util.TaskDispatcher;
import com.uc.webview.jsbridge.JsBridgeManager;
import com.uc.webview.jsbridge.UrlLoaderTask;
import com.uc.framework.MessageIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * NativeMessageHandler is to process main handler message
 */
public final class NativeMessageHandler {
    private WebPageListener webListener;

    NativeMessageHandler() {
    }

    //Deal with message that need return information.
    public final CallResult processMessage(Message message) {
        // Stays false unless a listener call succeeds, so every unmatched path reports
        // notFoundCode.
        boolean result = false;
        if (message == null) {
            // A null message gets notFoundCode before the listener is looked up.
            return new CallResult(StatusCode.notFoundCode, "");
        }
        if (this.webListener == null) {
            this.webListener = RequestEnvironment.getInstance().webPageListener;
        }
        if (message.what == MessageIds.MSG_OPEN_IMAGE_GALLERY) {
            // Missing string fields default to "" through optString, and a missing cid defaults to
            // 100.
            if (message.obj instanceof JSONObject) {
                JSONObject obj = (JSONObject) message.obj;
                ArticleItem articleItem = new ArticleItem();
                articleItem.id = obj.optString("id");
                articleItem.url = obj.optString("url");
                articleItem.original_url = obj.optString("ori_url");
                articleItem.title = obj.optString("title");
                articleItem.cmt_url = obj.optString("cmt_url");
                articleItem.cmt_cnt = obj.optInt("cmt_cnt");
                articleItem.source_name = obj.optString("source_name");
                long cid = obj.optLong("cid", 100);
                articleItem.content_type = 1;
                JSONArray imgs = obj.optJSONArray("image");
                // A gallery request with no "image" array, or an empty one, never reaches the
                // listener and so yields notFoundCode.
                if (imgs != null && imgs.length() > 0) {
                    List<Image> imgList = new ArrayList<>();
                    for (int i = 0; i < imgs.length(); i++) {
                        imgList.add(new Image(imgs.optJSONObject(i)));
                    }
                    articleItem.images = imgList;
                    // The window id comes from the Bundle data, not from the JSON in obj.
                    result = this.webListener.onOpenGallery(cid, articleItem, message.getData().getInt("windowId"));
                }
            }
        } else if (message.what == MessageIds.MSG_NOTIFY_COMMENT_COUNT) {
            result = this.webListener.onNotifyCommentCount(message.getData().getString("callerUrl"),
                    message.getData().getString("aid"), message.getData().getInt("count"),
                    message.getData().getInt("windowId"));
        } else if (message.what == MessageIds.MSG_INTERCEPT_URL) {
            // obj must be a Map holding String "type" and "url"; arg1 is forwarded as the
            // listener's third argument.
            Map<String, Object> msgData = (Map<String, Object>) message.obj;
            result = this.webListener.onInterceptUrl((String) msgData.get("type"),
                    (String) msgData.get("url"), message.arg1);
        } else if (message.what == MessageIds.MSG_HANDLE_PAGE_ERROR) {
            Bundle bundle = message.getData();
            result = this.webListener.handlePageError(bundle.getString("type"),
                    bundle.getString("data"), bundle.getInt("windowId"));
        } else if (message.getData().size() > 0) {
            Bundle bundle = message.getData();
            Map<String, String> data = new HashMap<>();
            data.put("method", bundle.getString("method"));
            data.put("method_args", bundle.getString("method_args"));
            data.put("callbackId", bundle.getString("callbackId"));
            data.put("nativeToJsMode", bundle.getString("nativeToJsMode"));
            data.put("callerUrl", bundle.getString("callerUrl"));
            data.put("windowId", String.valueOf(bundle.getInt("windowId")));
            result = this.webListener.onJsInvoked(data);
        } else {
            // Only a message with an unlisted what and an empty Bundle reaches this point; its obj
            // is handed to the listener unchanged.
            result = this.webListener.onJsInvoked(message.obj);
        }
        return result ? new CallResult(StatusCode.successCode, ""): new CallResult(StatusCode.notFoundCode, "");
    }

    //Deal with message that need no result.
    public final void dispatchMessage(Message message) {
        if (message != null) {
            if (this.webListener == null) {
                this.webListener = RequestEnvironment.getInstance().webPageListener;
            }
            if (message.what == MessageIds.MSG_IMAGE_CLICKED) {
                if (message.obj instanceof HashMap) {
                    Map mapData = (HashMap) message.obj;
                    // The Map must contain an Integer "windowId". Unboxing a missing entry throws
                    // a NullPointerException.
                    int windowId = (Integer) mapData.get("windowId");
                    String url = (String) mapData.get("src");
                    String id = (String) mapData.get("id");
                    this.webListener.onImageClicked(url, id, windowId);
                }
            } else if (message.what == MessageIds.MSG_INJECT_JS) {
                if (message.obj instanceof Map) {
                    Map msgObj = (Map) message.obj;
                    // "js" holds the javascript: string built by JsBridge.sendResult. An empty or
                    // missing script is skipped, and a non-empty one is loaded in the target
                    // window by a UrlLoaderTask on TaskDispatcher.
                    String url = (String) msgObj.get("js");
                    int windowId = (Integer) msgObj.get("windowId");
                    if (!TextUtils.isEmpty(url)) {
                        JsBridgeManager jsBridgeManager = JsBridgeManager.getInstance();
                        TaskDispatcher.dispatch(2, new UrlLoaderTask(jsBridgeManager, windowId, url));
                    }
                }
            } else if (message.what == MessageIds.MSG_NOTIFY_FLUSH_WEB_ITEM_INFO) {
                // The item is forwarded only when obj is an InfoflowMetaInfo, together with arg1.
                if (message.obj instanceof InfoflowMetaInfo) {
                    this.webListener.onNotifyFlushWebItemInfo(
                            (InfoflowMetaInfo) message.obj, message.arg1);
                }
            } else if (message.what == MessageIds.MSG_NIGHT_PROCESS_FINISHED) {
                // A missing windowId reads as 0.
                int windowId = message.getData().getInt("windowId");
                this.webListener.onNightProcessFinished(windowId);
            }else if (message.what == MessageIds.MSG_STAT_EVENT){
                // Unlike the other branches, obj is cast to a Map without a type check. It must
                // carry String "type" and "data", and the window id travels in arg1.
                Map msgObj = (Map)message.obj;
                String objType = (String) msgObj.get("type");
                String objData = (String) msgObj.get("data");
                int windowId = message.arg1;
                this.webListener.onStatEvent(objType, objData, windowId);
            }
        }
    }
}
