/*
 * Forwards a page's comment-count notice to the shell as a MSG_COMMENT_COUNT Message, with aid,
 * count, window id and caller URL in its Bundle, and replies success; any other method name gets
 * null.
 */
package com.uc.jsapi.handlers;

import android.os.Bundle;
import android.os.Message;

import com.uc.jsbridge.ApiHandler;
import com.uc.jsbridge.CallResult;
import com.uc.jsbridge.ShellMessenger;
import com.uc.jsbridge.StatusCode;
import com.uc.message.MessageIds;

import org.json.JSONObject;

public final class CommentApiHandler extends ApiHandlerBase implements ApiHandler {
    @Override
    public final CallResult handle(String method, JSONObject params, int windowId, String callerUrl) {
        if (!"comment.notifyCommentCount".equals(method)) {
            return null;
        }
        // Missing values default to an empty aid and a count of 0; params itself must be non-null.
        String aid = params.optString("aid");
        int count = params.optInt("count");
        Bundle bundle = new Bundle();
        bundle.putString("aid", aid);
        bundle.putInt("count", count);
        bundle.putInt("windowId", windowId);
        bundle.putString("callerUrl", callerUrl);
        Message message = Message.obtain();
        message.what = MessageIds.MSG_COMMENT_COUNT;
        message.setData(bundle);
        ShellMessenger.handler.processMessage(message);
        return new CallResult(StatusCode.successCode, "");
    }

    @Override
    public final boolean isNotifyEnabled() {
        return false;
    }
}
