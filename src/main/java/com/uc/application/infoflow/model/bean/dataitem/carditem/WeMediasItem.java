/*
 * Parses a card listing several WeMedia entries together with a total update count and two
 * card-wide texts. Each object in the wemedias array is parsed by WeMedia.parse, given the card's
 * reco_desc and url_desc, and added to mWeMidaList in array order. The card texts are read first
 * so they are ready when the loop copies them into each entry.
 */
package com.uc.application.infoflow.model.bean.dataitem.carditem;

import com.uc.application.infoflow.model.bean.dataitem.WeMedia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeMediasItem extends CommonItem {
    public int total_update_cnt;
    public String reco_desc;//推荐头部说明文案
    public String url_desc; //公共查看更多文案
    /**
     * Starts empty and is only appended to by parse.
     */
    public List<WeMedia> mWeMidaList = new ArrayList<>();

    public static WeMediasItem parse(JSONObject jsonObject) {
        WeMediasItem weMediasItem = new WeMediasItem();
        if (jsonObject != null) {
            parse(jsonObject, weMediasItem);
            weMediasItem.total_update_cnt = jsonObject.optInt("total_update_cnt");
            weMediasItem.reco_desc = jsonObject.optString("reco_desc");
            weMediasItem.url_desc = jsonObject.optString("url_desc");

            JSONArray weMedias = jsonObject.optJSONArray("wemedias");
            if (weMedias != null && weMedias.length() > 0) {
                for (int i = 0; i < weMedias.length(); i++) {
                    JSONObject jsonObj = weMedias.optJSONObject(i);
                    if (jsonObj != null) {
                        WeMedia weMedia = WeMedia.parse(jsonObj);
                        // Entries that are not objects, or that WeMedia.parse returns as null, are
                        // dropped, so the list can be shorter than the array.
                        if (weMedia != null) {
                            weMedia.setReco_desc(weMediasItem.reco_desc);
                            weMedia.setUrl_desc(weMediasItem.url_desc);
                            weMediasItem.mWeMidaList.add(weMedia);
                        }
                    }
                }
            }
        }
        return weMediasItem;
    }
}
