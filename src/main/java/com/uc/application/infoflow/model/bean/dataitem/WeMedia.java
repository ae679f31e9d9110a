/*
 * Builds a WeMedia author profile from JSON: icon, name, description, counts, follow state, home
 * url, tag, and a list of WeMediaWrapperItem entries, each parsed with a reference back to the
 * profile. Only parse reads JSON. url_desc, reco_desc and aggregatedId get values only through
 * their setters.
 */
package com.uc.application.infoflow.model.bean.dataitem;

import com.uc.application.infoflow.model.bean.dataitem.carditem.WeMediaWrapperItem;
import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class for wemedia
 */
public class WeMedia implements InfoFlowJsonConstDef {
    private Thumbnail author_icon;
    private String name;
    private int update_cnt;
    /**
     * Filled from the "follower_cnt" key, not "follow_cnt".
     */
    private int follow_cnt;
    private boolean is_followed;
    private String desc;
    private String home_url;

    /**
     * url_desc and reco_desc are not read by parse and stay null until set.
     */
    private String url_desc;
    private String reco_desc;
    private String tag;

    /**
     * Null unless "items" was a non-empty array, and empty if none of its entries was an object.
     */
    private List<WeMediaWrapperItem> items;
    /**
     * Not read by parse; only setAggregatedId fills it.
     */
    private String aggregatedId;

    /**
     * Returns null for a null object, otherwise a new WeMedia. Missing strings become empty,
     * missing counts 0 and a missing is_followed false. author_icon stays null when there is no
     * "author_icon" object.
     */
    public static WeMedia parse(JSONObject jsonObject) {
        WeMedia weMedia = null;
        if (jsonObject != null) {
            weMedia = new WeMedia();
            JSONObject thumbnailObject = jsonObject.optJSONObject("author_icon");
            if (thumbnailObject != null) {
                Thumbnail author_icon = new Thumbnail();
                author_icon.parseFrom(thumbnailObject);
                weMedia.setAuthor_icon(author_icon);
            }

            weMedia.setName(jsonObject.optString("name"));
            weMedia.setDesc(jsonObject.optString("desc"));
            weMedia.setUpdate_cnt(jsonObject.optInt("update_cnt"));
            weMedia.setIs_followed(jsonObject.optBoolean("is_followed"));
            weMedia.setFollow_cnt(jsonObject.optInt("follower_cnt"));
            weMedia.setHome_url(jsonObject.optString("home_url"));
            weMedia.setTag(jsonObject.optString("tag"));

            // Each entry that is a JSON object becomes one wrapper item. The profile passed to
            // WeMediaWrapperItem.parse is still being built and has no items yet, because setItems
            // runs after the loop.
            JSONArray array = jsonObject.optJSONArray("items");
            List<WeMediaWrapperItem> targets = new ArrayList<WeMediaWrapperItem>();
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject temp = array.optJSONObject(i);
                    if (temp != null) {
                        targets.add(WeMediaWrapperItem.parse(temp, weMedia));
                    }
                }
                // Only reached for a non-empty array, so an absent or empty "items" leaves items
                // null rather than an empty list.
                weMedia.setItems(targets);
            }

        }
        return weMedia;
    }

    public String getAggregatedId() {
        return aggregatedId;
    }

    public Thumbnail getAuthor_icon() {
        return author_icon;
    }

    public String getDesc() {
        return desc;
    }

    public int getFollow_cnt() {
        return follow_cnt;
    }

    public String getHome_url() {
        return home_url;
    }

    public boolean getIs_Followed() {
        return is_followed;
    }

    public List<WeMediaWrapperItem> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public String getReco_desc() {
        return reco_desc;
    }

    public String getTag() {
        return tag;
    }

    public int getUpdate_cnt() {
        return update_cnt;
    }

    public String getUrl_desc() {
        return url_desc;
    }

    /**
     * @param aggregatedId the aggregatedId to set
     */
    public void setAggregatedId(String aggregatedId) {
        this.aggregatedId = aggregatedId;
    }

    /**
     * @param author_icon the author_icon to set
     */
    public void setAuthor_icon(Thumbnail author_icon) {
        this.author_icon = author_icon;
    }

    /**
     * @param desc the desc to set
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * @param follow_cnt the follow_cnt to set
     */
    public void setFollow_cnt(int follow_cnt) {
        this.follow_cnt = follow_cnt;
    }

    /**
     * @param home_url the home_url to set
     */
    public void setHome_url(String home_url) {
        this.home_url = home_url;
    }

    /**
     * @param is_followed the is_followed to set
     */
    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    /**
     * @param items the items to set
     */
    public void setItems(List<WeMediaWrapperItem> items) {
        this.items = items;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setReco_desc(String reco_desc) {
        this.reco_desc = reco_desc;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * @param update_cnt the update_cnt to set
     */
    public void setUpdate_cnt(int update_cnt) {
        this.update_cnt = update_cnt;
    }

    public void setUrl_desc(String url_desc) {
        this.url_desc = url_desc;
    }
}
