package com.uc.application.infoflow.model.util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonArrayUtil {
    private JsonArrayUtil() {
    }

    /**
     * The strings of the array under key, in order; null when the array is absent or empty, like
     * the bean parsers' lists.
     */
    public static List<String> optStringList(JSONObject jsonObject, String key) {
        JSONArray array = jsonObject != null ? jsonObject.optJSONArray(key) : null;
        // An empty array gives null rather than an empty list, so callers must check for null.
        if (array == null || array.length() == 0) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Each element as optString gives it, so the list has the array's length and order.
            list.add(array.optString(i));
        }
        return list;
    }
}
