/*
 * Parses a topic card holding its id, a thumbnail, and a description and vote count for a positive
 * and a negative side, on top of the CommonItem fields.
 */
package com.uc.application.infoflow.model.bean.dataitem.carditem;

import org.json.JSONObject;

public class TopicItem extends CommonItem {

    public String topic_id;
    public String topic_thumbnail;
    public String negative_desc;
    public String positive_desc;
    public int negative_votes;
    public int positive_votes;

    public static TopicItem parse(JSONObject jsonObject) {
        // Unlike the other card parsers here, a null JSON yields null rather than an empty item,
        // so callers must check the result.
        if (jsonObject == null) {
            return null;
        }
        TopicItem result = new TopicItem();
        parse(jsonObject, result);
        result.topic_id = jsonObject.optString("topic_id");
        result.topic_thumbnail = jsonObject.optString("topic_thumbnail");
        result.negative_desc = jsonObject.optString("negative_desc");
        result.positive_desc = jsonObject.optString("positive_desc");
        result.negative_votes = jsonObject.optInt("negative_votes");
        result.positive_votes = jsonObject.optInt("positive_votes");
        return result;
    }
}
