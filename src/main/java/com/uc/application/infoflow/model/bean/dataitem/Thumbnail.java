/*
 * Parses and serializes a card picture. parseList walks the card's "thumbnails" array and fills
 * one instance per object entry through parseFrom. serializeTo writes the same four keys back.
 */
package com.uc.application.infoflow.model.bean.dataitem;

import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A picture shown with a card: {"url", "width", "height", "type"}.
 */
public class Thumbnail implements InfoFlowJsonConstDef {
    public String url;
    public int width;
    public int height;
    public String type;

    /**
     * The "thumbnails" of a card, in order; an empty list when there are none. Entries that are
     * not objects are skipped.
     */
    public static List<Thumbnail> parseList(JSONObject jsonObject) {
        // The list is made before the lookup, so callers always get a list, never null, unlike
        // Audio.parseList.
        List<Thumbnail> list = new ArrayList<>();
        JSONArray array = jsonObject.optJSONArray("thumbnails");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject gives null for an entry that is not an object, such as a string or
                // number, which the check then skips.
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    Thumbnail thumbnail = new Thumbnail();
                    thumbnail.parseFrom(object);
                    list.add(thumbnail);
                }
            }
        }
        return list;
    }

    /**
     * Needs a non-null object; missing keys read as "" or 0.
     */
    public void parseFrom(JSONObject jsonObject) {
        url = jsonObject.optString("url");
        width = jsonObject.optInt("width");
        height = jsonObject.optInt("height");
        type = jsonObject.optString("type");
    }

    public JSONObject serializeTo() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("url", url);
        jsonObject.put("width", width);
        jsonObject.put("height", height);
        // A null type drops the "type" key entirely instead of writing null.
        jsonObject.put("type", type);
        return jsonObject;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
