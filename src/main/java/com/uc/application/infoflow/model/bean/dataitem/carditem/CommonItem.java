package com.uc.application.infoflow.model.bean.dataitem.carditem;

import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import org.json.JSONObject;

/**
 * The fields every feed card has; the card classes extend it.
 */
public class CommonItem implements InfoFlowJsonConstDef {
    public String id;
    public String title;
    public String url;
    /** The recommendation batch the card came in. */
    public String recoid;
    /** The card type; 8 is an ad (see ArticleItem). */
    public int item_type;

    /**
     * Fills the shared fields from the card's JSON; a null json or item leaves the item as it is.
     */
    public static void parse(JSONObject jsonObject, CommonItem item) {
        if (jsonObject == null || item == null) {
            return;
        }
        // Missing keys give "" for the strings and 0 for item_type.
        item.id = jsonObject.optString("id");
        item.title = jsonObject.optString("title");
        item.url = jsonObject.optString("url");
        item.recoid = jsonObject.optString("recoid");
        item.item_type = jsonObject.optInt("item_type");
    }
}
