/*
 * Answers the base.* bridge calls from a web page, choosing a branch in handle by exact method
 * name and returning a CallResult, or null when the name is not one it serves. Version, image mode
 * and display mode replies are built as JSONObjects by static helpers, while the API check reads
 * the whitelist held by the instance. Each helper turns a JSON failure into a status code with an
 * empty string payload instead of throwing.
 */
package com.uc.jsapi.handlers;

import android.content.Context;

import com.uc.application.infoflow.model.network.env.ContextHolder;
import com.uc.jsbridge.ApiWhitelist;
import com.uc.jsbridge.ApiHandler;
import com.uc.jsbridge.CallResult;
import com.uc.jsbridge.CallbackHolder;
import com.uc.jsbridge.JsHost;
import com.uc.jsbridge.Registry;
import com.uc.jsbridge.StatusCode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BaseApiHandler extends ApiHandlerBase implements ApiHandler {
    /**
     * Decides for each requested name whether base.checkAPI reports OK or NONE.
     */
    private ApiWhitelist whitelist;
    private JsHost host;

    public BaseApiHandler(ApiWhitelist apiWhitelist, JsHost jsHost) {
        this.whitelist = apiWhitelist;
        this.host = jsHost;
    }

    /**
     * Builds platform, ver, subver and lang, of which only ver is read from the system, as the
     * versionName of this app's own package. Any exception on the way, such as the package lookup
     * failing, gives noResultCode with an empty payload.
     */
    private static CallResult getVersionInfo() {
        JSONObject result = new JSONObject();
        try {
            result.put("platform", "android");
            Context context = ContextHolder.getInstance().mContext;
            result.put("ver", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            result.put("subver", "official");
            result.put("lang", "zh-cn");
        } catch (Exception e) {
            return new CallResult(StatusCode.noResultCode, "");
        }
        return new CallResult(StatusCode.successCode, result);
    }

    private static CallResult getImageMode() {
        JSONObject result = new JSONObject();
        try {
            result.put("image", "on");
        } catch (JSONException e) {
            return new CallResult(StatusCode.noResultCode, "");
        }
        return new CallResult(StatusCode.successCode, result);
    }

    /**
     * Returns null when the page sent no isNightMode key, so the call is answered like an unserved
     * name. getBoolean accepts a boolean or the strings true/false; any other value throws and
     * gives noResultCode. Example: {"isNightMode":false} gives {"mode":"day"}.
     */
    private static CallResult buildDisplayMode(JSONObject params) {
        JSONObject result = new JSONObject();
        if (!params.has("isNightMode")) {
            return null;
        }
        try {
            boolean isNightMode = params.getBoolean("isNightMode");
            String mode = "night";
            if (!isNightMode) {
                mode = "day";
            }
            result.put("mode", mode);
        } catch (JSONException e) {
            return new CallResult(StatusCode.noResultCode, "");
        }
        return new CallResult(StatusCode.successCode, result);
    }

    /**
     * A missing or non-array apiList throws JSONException and gives invalidArgsCode instead of a
     * partial checkResult.
     */
    private CallResult checkApis(JSONObject params, String callerUrl) {
        CallResult callResult;
        try {
            JSONArray apiList = params.getJSONArray("apiList");
            JSONObject checkResult = new JSONObject();
            int index = 0;
            // At most the first 10 names are checked and the rest are ignored; a repeated name
            // just overwrites its own key. Example: apiList ["a","b"] with only a allowed gives
            // {"checkResult":{"a":"OK","b":"NONE"}}.
            while (index < apiList.length() && index < 10) {
                String api = apiList.getString(index);
                if (this.whitelist.isAllowed(api)) {
                    checkResult.putOpt(api, "OK");
                } else {
                    checkResult.putOpt(api, "NONE");
                }
                index++;
            }
            JSONObject result = new JSONObject();
            result.put("checkResult", checkResult);
            callResult = new CallResult(StatusCode.successCode, result);
        } catch (JSONException e) {
            callResult = new CallResult(StatusCode.invalidArgsCode, "");
        }
        return callResult;
    }

    /**
     * Same shape as buildDisplayMode: null when there is no image key, and a boolean image maps
     * true to on and false to off, so {"image":true} gives {"image":"on"}.
     */
    private static CallResult buildImageMode(JSONObject params) {
        JSONObject result = new JSONObject();
        if (!params.has("image")) {
            return null;
        }
        try {
            boolean imageOn = params.getBoolean("image");
            String mode = "on";
            if (!imageOn) {
                mode = "off";
            }
            result.put("image", mode);
        } catch (JSONException e) {
            return new CallResult(StatusCode.noResultCode, "");
        }
        return new CallResult(StatusCode.successCode, result);
    }

    /**
     * Names are compared case-sensitively. params is read without a null check in checkAPI, the
     * two change branches and invokeJsCallback, so callers must pass a non-null object for those
     * names.
     */
    @Override
    public final CallResult handle(String method, JSONObject params, int windowId, String callerUrl) {
        if ("base.checkAPI".equals(method)) {
            return checkApis(params, callerUrl);
        } else if ("base.getVersion".equals(method)) {
            return getVersionInfo();
        } else {
            if ("base.displayMode".equals(method)) {
                // displayMode gets null, the same answer as an unknown name.
                return null;
            } else if ("base.onDisplayModeChange".equals(method)) {
                return buildDisplayMode(params);
            } else if ("base.imageMode".equals(method)) {
                // getImageMode puts a fixed on value, independent of params.
                return getImageMode();
            } else {
                if ("base.onImageModeChange".equals(method)) {
                    return buildImageMode(params);
                } else if ("base.invokeJsCallback".equals(method)) {
                    // Whatever the callback id, the page receives success with an empty payload.
                    CallbackHolder callbackHolder = Registry.getCallbackHolder();
                    String callbackId = params.optString("callbackId");
                    params.optJSONObject("result");
                    if (callbackHolder.pendingCallback != null) {
                        callbackHolder.pendingCallback.equals(callbackId);
                    }
                    return new CallResult(StatusCode.successCode, "");
                } else {
                    return null;
                }
            }
        }
    }
}
