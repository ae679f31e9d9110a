package com.uc.application.infoflow.model.util;

import com.uc.application.infoflow.model.network.bean.ErrorReason;
import com.uc.application.infoflow.model.network.bean.Status;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatusParser {
    private StatusParser() {
    }

    /**
     * Reads "status" and "message" of an answer such as {"status":0,"message":"ok","data":{...}}.
     * Returns null when the body is not a JSON object or has no "status".
     */
    public static Status parse(String body) {
        // A null body gives null, just like malformed JSON.
        if (body == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(body);
            // A body without "status" gives null rather than an error Status, so callers can tell
            // a non-envelope from a failure.
            if (!json.has("status")) {
                return null;
            }
            // A "status" that is not a number becomes ErrorReason.ILLEGAL_DATA; a missing
            // "message" becomes "".
            return new Status(json.optInt("status", ErrorReason.ILLEGAL_DATA), json.optString("message"));
        } catch (JSONException e) {
            return null;
        }
    }
}
