/*
 * Reads the "video_tags" array of an article object into entries of four strings each, and writes
 * one entry back to JSON under the same keys.
 */
package com.uc.application.infoflow.model.bean.channelarticles;

import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchTag implements InfoFlowJsonConstDef {

    public String url;
    public String real_tag;
    public String style;
    public String alias_tag;

    /**
     * Returns null rather than an empty list when "video_tags" is missing or has no elements, so
     * callers must check for null; elements that are not JSON objects are skipped.
     */
    public static List<SearchTag> parseArticleSearchTags(JSONObject rootdata) {
        JSONArray items = rootdata.optJSONArray("video_tags");
        List<SearchTag> videoTags = null;
        if (items != null && items.length() > 0) {
            videoTags = new ArrayList<SearchTag>();
            for (int index = 0; index < items.length(); ++index) {
                JSONObject wrap = items.optJSONObject(index);
                if (wrap != null) {
                    SearchTag tag = new SearchTag();
                    tag.parseFrom(wrap);
                    videoTags.add(tag);
                }
            }
        }
        return videoTags;
    }

    public String getAlias_tag() {
        return alias_tag;
    }

    public String getReal_tag() {
        return real_tag;
    }

    public String getStyle() {
        return style;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Each absent key becomes an empty string, so the fields are non-null right after parsing.
     */
    public void parseFrom(JSONObject obj) {
        url = obj.optString("url");
        real_tag = obj.optString("real_tag");
        style = obj.optString("style");
        alias_tag = obj.optString("alias_tag");
    }

    /**
     * A field set to null through a setter drops its key, since JSONObject.put removes the key for
     * a null value.
     */
    public JSONObject serializeTo() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("url", getUrl());
        obj.put("real_tag", getReal_tag());
        obj.put("style", getStyle());
        obj.put("alias_tag", getAlias_tag());
        return obj;
    }

    public void setAlias_tag(String alias_tag) {
        this.alias_tag = alias_tag;
    }

    public void setReal_tag(String real_tag) {
        this.real_tag = real_tag;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
