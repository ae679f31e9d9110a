/*
 * Reads one match from JSON with opt getters, so missing keys become "" or 0 rather than throwing;
 * parseFrom needs a non-null object.
 */
package com.uc.application.infoflow.model.bean.dataitem;

import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import org.json.JSONObject;

/**
 * One match of a sports card.
 */
public class Game implements InfoFlowJsonConstDef {
    public String id;
    public String title;
    public String url;
    public int status;

    public void parseFrom(JSONObject jsonObject) {
        id = jsonObject.optString("id");
        title = jsonObject.optString("title");
        url = jsonObject.optString("url");
        status = jsonObject.optInt("status");
    }
}
