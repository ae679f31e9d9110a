/*
 * Holds one follow or unfollow choice and turns it into a JSON object with keys type, name and
 * follow, where follow is written as 1 or 0.
 */
package com.uc.application.infoflow.model.network.bean;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowRequestItem {
    public String mFollowName;
    /**
     * -1 marks an unset type, and checkValid rejects it.
     */
    public int mFollowType = -1;
    public boolean mFollow;

    public FollowRequestItem(int followType, String followName, boolean follow) {
        this.mFollowType = followType;
        this.mFollowName = followName;
        this.mFollow = follow;
    }

    public boolean checkValid() {
        // Valid needs a non-empty name and any type except -1; for example, type 0 with name "a"
        // passes.
        return (TextUtils.isEmpty(this.mFollowName) || this.mFollowType == -1) ? false : true;
    }

    public JSONObject convertToJsonObject() {
        // Invalid items yield null instead of an object, so callers must check for it.
        if (!checkValid()) {
            return null;
        }
        JSONObject jSONObject = null;
        try {
            jSONObject = new JSONObject();
            jSONObject.put("type", this.mFollowType);
            jSONObject.put("name", this.mFollowName);
            jSONObject.put("follow", this.mFollow ? 1 : 0);
            return jSONObject;
        } catch (JSONException unused) {
            return jSONObject;
        }
    }
}
