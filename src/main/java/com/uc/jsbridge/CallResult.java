/*
 * Carries one call's outcome: a StatusCode value, a result string, and the routing data (mode,
 * callbackId, windowId). The short constructors leave the routing fields null or 0 for InvokeTask
 * to fill in; the JSONObject constructor stores json.toString().
 */
package com.uc.jsbridge;

import org.json.JSONObject;

/**
 * class of CallResult that contain all result after finishing callback
 */
public final class CallResult {
    int status;
    String result;
    String mode;
    String callbackId;
    int windowId;

    public CallResult(int status, String result) {
        this.status = status;
        this.result = result;
    }

    public CallResult(int status, String result, String mode, String callbackId, int windowId) {
        this.status = status;
        this.result = result;
        this.callbackId = callbackId;
        this.windowId = windowId;
        this.mode = mode;
    }

    public CallResult(int status, JSONObject json) {
        this.status = status;
        this.result = json.toString();
    }

}
