package com.uc.jsbridge;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class temporary add all pending callbacks into a queue,
 * and send all of them to javascript through one method entry.
 */
public final class PendingCallbacks {
    //save all the pending callbacks
    LinkedList<CallResult> pendingCallbacks = new LinkedList<>();

    /**
     * drains all queued results into one JSON array, or "empty" when there are none.
     */
    public final String drainToJson() {
        String str;
        // Size is read once. Results added after this stay queued for the next drain.
        int number = this.pendingCallbacks.size();
        if (number <= 0) {
            // Returns the literal "empty", not "[]", so callers must test for it.
            str = "empty";
        } else {
            JSONArray results = new JSONArray();
            for (int i = 0; i < number; i++) {
                CallResult result = this.pendingCallbacks.pollFirst();
                // Each item is polled before it is serialized, so one that fails is dropped rather
                // than retried.
                try {
                    JSONObject itemResult = new JSONObject();
                    itemResult.put("callbackId", result.callbackId);
                    // Zero-based, as in JsBridge.sendResult.
                    itemResult.put("status", result.status - 1);
                    // Spaces stay '+' here. There is no %20 replacement as in sendResult.
                    itemResult.put("result", URLEncoder.encode(result.result, "UTF-8"));
                    results.put(itemResult);
                } catch (JSONException | UnsupportedEncodingException e) {
                }
            }
            str = results.toString();
        }
        return str;
    }
}
