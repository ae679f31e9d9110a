/*
 * Answers the biz.* bridge calls about other installed apps and page errors. handle picks a branch
 * by exact method name; startApp resolves a package's launch intent through the PackageManager of
 * the shared context and starts it, and handlePageError forwards its fields to the shell as a
 * Message. Replies are CallResults with a JSON text payload, the shared invalidParamsResult or
 * errorResult from ApiHandlerBase, or null for names it does not serve.
 */
package com.uc.jsapi.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.uc.application.infoflow.model.network.env.ContextHolder;
import com.uc.jsbridge.ApiHandler;
import com.uc.jsbridge.CallResult;
import com.uc.jsbridge.JsHost;
import com.uc.jsbridge.ShellMessenger;
import com.uc.jsbridge.StatusCode;
import com.uc.message.MessageIds;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BizApiHandler extends ApiHandlerBase implements ApiHandler {
    private JsHost host;

    public BizApiHandler(JsHost jsHost) {
        this.host = jsHost;
    }

    /**
     * The reply is {"result":true} when the app was started and {"result":false} when no activity
     * matches its launch intent. A missing pkg becomes an empty name. Any exception while
     * resolving or starting gives errorResult.
     */
    private static CallResult startApp(JSONObject params) {
        CallResult callResult;
        if (params == null) {
            return invalidParamsResult;
        }
        try {
            String packageName = params.optString("pkg");
            Context context = ContextHolder.getInstance().mContext;
            PackageManager packageManager = context.getPackageManager();
            Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
            boolean hasLauncher = false;
            // Confirms the launch intent resolves to at least one activity before startActivity is
            // tried.
            if (packageManager.queryIntentActivities(launchIntentForPackage, 0).size() > 0) {
                hasLauncher = true;
            }
            if (hasLauncher) {
                context.startActivity(launchIntentForPackage);
                callResult = new CallResult(StatusCode.successCode, "{\"result\":true}");
            } else {
                callResult = new CallResult(StatusCode.successCode, "{\"result\":false}");
            }
            return callResult;
        } catch (Exception e) {
            return errorResult;
        }
    }

    @Override
    public final CallResult handle(String method, JSONObject params, int windowId, String callerUrl) {
        CallResult callResult;
        if ("biz.queryApp".equals(method)) {
            // optJSONArray yields null for a missing or non-array pkgs, which is rejected next.
            JSONArray packages = params.optJSONArray("pkgs");
            if (packages == null) {
                return invalidParamsResult;
            }
            int length = packages.length();
            // Accepts 1 to 10 names; an empty array or one with 11 entries gives
            // invalidParamsResult.
            if (length == 0 || length > 10) {
                return invalidParamsResult;
            }
            List<String> packageList = new ArrayList<>(length);
            String[] packageArray = new String[length];
            // Each name goes into both the list and the array, in the same order.
            for (int index = 0; index < length; index++) {
                String packageName = packages.optString(index);
                packageList.add(packageName);
                packageArray[index] = packageName;
            }
        } else if ("biz.startApp".equals(method)) {
            return startApp(params);
        } else {
            // queryAppIsDl and installApp only require non-null params and answer {"result":false}
            // whenever they do.
            if ("biz.queryAppIsDl".equals(method)) {
                if (params == null) {
                    return invalidParamsResult;
                }
                return new CallResult(StatusCode.successCode, "{\"result\":false}");
            } else if ("biz.installApp".equals(method)) {
                if (params == null) {
                    return invalidParamsResult;
                }
                return new CallResult(StatusCode.successCode, "{\"result\":false}");
            } else if (!"biz.handlePageError".equals(method) || params == null) {
                return null;
            } else {
                String type = params.optString("type");
                String data = params.optString("data");
                // Both type and data must be non-empty, otherwise the reply is notFoundCode and
                // nothing is sent.
                if (TextUtils.isEmpty(data) || TextUtils.isEmpty(type)) {
                    callResult = new CallResult(StatusCode.notFoundCode, "");
                } else {
                    Message message = Message.obtain();
                    message.what = MessageIds.MSG_PAGE_ERROR;
                    // getData creates the Message's Bundle when it has none, so the values stay on
                    // the Message without setData.
                    Bundle bundle = message.getData();
                    bundle.putString("type", type);
                    bundle.putString("data", data);
                    bundle.putInt("windowId", windowId);
                    ShellMessenger.handler.processMessage(message);
                    callResult = new CallResult(StatusCode.successCode, "");
                }
                return callResult;
            }
        }
        // Reached only after the biz.queryApp branch has collected its names; every other branch
        // has returned already.
        return null;
    }
}
