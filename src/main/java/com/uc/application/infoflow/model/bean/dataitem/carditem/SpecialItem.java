/*
 * Parses a special card. CommonItem.parse fills the shared fields, then each object in "items"
 * goes through ArticleItem.parse into items. A null object yields an empty SpecialItem with an
 * empty list.
 */
package com.uc.application.infoflow.model.bean.dataitem.carditem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A special (a group of articles shown as one card); its articles come from its "items" array.
 */
public class SpecialItem extends CommonItem {
    /**
     * Initialised at declaration so items is never null, even when nothing is parsed.
     */
    public List<CommonItem> items = new ArrayList<>();

    public static SpecialItem parse(JSONObject jsonObject) {
        SpecialItem specialItem = new SpecialItem();
        if (jsonObject != null) {
            parse(jsonObject, specialItem);
            JSONArray array = jsonObject.optJSONArray("items");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject child = array.optJSONObject(i);
                    if (child != null) {
                        // Every object child goes through ArticleItem.parse, whatever its own
                        // item_type; entries that are not objects are skipped.
                        specialItem.items.add(ArticleItem.parse(child));
                    }
                }
            }
        }
        return specialItem;
    }
}
