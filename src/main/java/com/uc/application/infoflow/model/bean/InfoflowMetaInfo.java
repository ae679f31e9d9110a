package com.uc.application.infoflow.model.bean;

import org.json.JSONObject;

/**
 * What a web page reports about the article it shows (infoflow.notifyFlushWebItemInfo): the "data"
 * object of its call.
 */
public class InfoflowMetaInfo {
    public JSONObject data;

    public void parse(JSONObject params) {
        // null when params is null or its "data" is missing or not an object.
        this.data = params != null ? params.optJSONObject("data") : null;
    }
}
