package com.uc.application.infoflow.model.bean.dataitem;

import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An audio track of an article: {"url", "title", "length"}.
 */
public class Audio implements InfoFlowJsonConstDef {
    public String url;
    public String title;
    public int length;

    /**
     * Returns null, not an empty list, when "audios" is absent or empty, like Video.parseList.
     */
    public static List<Audio> parseList(JSONObject jsonObject) {
        JSONArray array = jsonObject.optJSONArray("audios");
        // Callers must check for null.
        if (array == null || array.length() == 0) {
            return null;
        }
        List<Audio> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            // Entries that are not objects are skipped, so an array of only such entries gives an
            // empty list, not null.
            if (object != null) {
                Audio audio = new Audio();
                audio.url = object.optString("url");
                audio.title = object.optString("title");
                // A missing key gives 0 here and "" for the strings.
                audio.length = object.optInt("length");
                list.add(audio);
            }
        }
        return list;
    }
}
