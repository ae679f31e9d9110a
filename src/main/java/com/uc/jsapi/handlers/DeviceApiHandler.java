/*
 * Serves device.batteryLevel by reading the latest battery broadcast and replying {"level": n};
 * any other method name gets null.
 */
package com.uc.jsapi.handlers;

import android.content.Intent;
import android.content.IntentFilter;

import com.uc.application.infoflow.model.network.env.ContextHolder;
import com.uc.jsbridge.ApiHandler;
import com.uc.jsbridge.CallResult;
import com.uc.jsbridge.StatusCode;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceApiHandler extends ApiHandlerBase implements ApiHandler {
    private static CallResult getBatteryLevel() {
        JSONObject result = new JSONObject();
        int level = 0;
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast just returns
        // its latest Intent without subscribing. That Intent can be null, in which case level
        // stays 0; otherwise the level extra is reported as is, not combined with the scale extra.
        Intent batteryIntent = ContextHolder.getInstance().mContext.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryIntent != null) {
            level = batteryIntent.getIntExtra("level", 0);
        }
        try {
            result.put("level", level);
        } catch (JSONException e) {
            return new CallResult(StatusCode.noResultCode, "");
        }
        return new CallResult(StatusCode.successCode, result);
    }

    @Override
    public final CallResult handle(String method, JSONObject params, int windowId, String callerUrl) {
        if ("device.batteryLevel".equals(method)) {
            return getBatteryLevel();
        }
        return null;
    }
}
