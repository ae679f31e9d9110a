/*
 * Holds a cover picture's URL and size. parseFrom reads them with opt getters, so missing keys
 * become "" and 0. serializeTo writes them back under the same keys, so the two round-trip.
 */
package com.uc.application.infoflow.model.bean.dataitem;

import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A video's cover picture: {"url", "width", "height"}.
 */
public class Poster implements InfoFlowJsonConstDef {
    private String url;
    private int width;
    private int height;

    /**
     * A null object leaves the fields as they are.
     */
    public void parseFrom(JSONObject jsonObject) {
        // This guard makes a null argument a no-op, so values from an earlier parse survive.
        if (jsonObject != null) {
            url = jsonObject.optString("url");
            width = jsonObject.optInt("width");
            height = jsonObject.optInt("height");
        }
    }

    public JSONObject serializeTo() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // org.json drops a key whose value is null, so a poster never parsed serializes without
        // "url".
        jsonObject.put("url", url);
        jsonObject.put("width", width);
        jsonObject.put("height", height);
        return jsonObject;
    }
}
