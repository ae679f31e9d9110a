package com.uc.jsbridge;

import org.json.JSONObject;

/**
 * Handles the calls of one JS API module (the part of the method name before the first dot).
 */
public interface ApiHandler {
    /**
     * Runs on the bridge's worker thread; a null result is sent to the page as "no result".
     */
    CallResult handle(String method, JSONObject params, int windowId, String callerUrl);

    /**
     * Called on the bridge's thread before each call is handed to the worker.
     */
    void prepare();
}
