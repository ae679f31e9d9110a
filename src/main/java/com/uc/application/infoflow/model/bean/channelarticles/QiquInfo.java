/*
 * Holds a set of integer counters from an article's "qiqu_info" object and writes them back to
 * JSON under the same keys, so serializeTo output parses back to equal values.
 */
package com.uc.application.infoflow.model.bean.channelarticles;

import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import org.json.JSONException;
import org.json.JSONObject;

public class QiquInfo implements InfoFlowJsonConstDef {

    public int like_cnt;
    public int dislike_cnt;
    public int qiqu_vote_diao;
    public int qiqu_vote_keng;
    public int qiqu_vote_ai;
    public int qiqu_vote_jian;
    public int qiqu_item_type;

    /**
     * Returns null when the child object is missing or lacks "like_cnt"; once like_cnt is present,
     * every other missing counter reads as 0. rootdata must not be null.
     */
    public static QiquInfo parseInfo(JSONObject rootdata) {
        QiquInfo info = null;
        JSONObject child = rootdata.optJSONObject("qiqu_info");
        if (child != null && child.has("like_cnt")) {
            info = new QiquInfo();
            info.parseFrom(child);
        }
        return info;
    }

    public int getDislike_cnt() {
        return dislike_cnt;
    }

    public int getLike_cnt() {
        return like_cnt;
    }

    public int getQiqu_item_type() {
        return qiqu_item_type;
    }

    public int getQiqu_vote_ai() {
        return qiqu_vote_ai;
    }

    public int getQiqu_vote_diao() {
        return qiqu_vote_diao;
    }

    public int getQiqu_vote_jian() {
        return qiqu_vote_jian;
    }

    public int getQiqu_vote_keng() {
        return qiqu_vote_keng;
    }

    /**
     * Every key is optional here and an absent one gives 0; the like_cnt check lives only in
     * parseInfo, so calling this directly accepts any object.
     */
    public void parseFrom(JSONObject qiqu) {
        like_cnt = qiqu.optInt("like_cnt");
        dislike_cnt = qiqu.optInt("dislike_cnt");
        qiqu_vote_diao = qiqu.optInt("qiqu_vote_diao");
        qiqu_vote_keng = qiqu.optInt("qiqu_vote_keng");
        qiqu_vote_ai = qiqu.optInt("qiqu_vote_ai");
        qiqu_vote_jian = qiqu.optInt("qiqu_vote_jian");
        qiqu_item_type = qiqu.optInt("qiqu_item_type");
    }

    public JSONObject serializeTo() throws JSONException {
        JSONObject qiqu = new JSONObject();
        qiqu.put("like_cnt", like_cnt);
        qiqu.put("dislike_cnt", dislike_cnt);
        qiqu.put("qiqu_vote_diao", qiqu_vote_diao);
        qiqu.put("qiqu_vote_keng", qiqu_vote_keng);
        qiqu.put("qiqu_vote_ai", qiqu_vote_ai);
        qiqu.put("qiqu_vote_jian", qiqu_vote_jian);
        qiqu.put("qiqu_item_type", qiqu_item_type);
        return qiqu;
    }
}
