/*
 * Holds the link, title, icon and description read from a feed item's "title_img_hyperlink"
 * object. The static entry point finds that object and fills an instance through parseFrom, and
 * serializeTo writes the four keys back.
 */
package com.uc.application.infoflow.model.bean.dataitem;

import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Parsed from the "title_img_hyperlink" object, which holds "url", "title", "icon" and "desc".
 */
public class TitleAdThumbnail implements InfoFlowJsonConstDef {
    private String linkUrl;
    private String title;
    private String iconUrl;
    private String desc;

    /**
     * Requires a non-null object. Returns null when "title_img_hyperlink" is missing or is not an
     * object, so callers must check the result.
     */
    public static TitleAdThumbnail parseTitleAdThumbnailInfo(JSONObject jsonObject) {
        TitleAdThumbnail titleAdThumbnail = null;
        
        JSONObject temp = jsonObject.optJSONObject("title_img_hyperlink");
        if (temp != null) {
            titleAdThumbnail = new TitleAdThumbnail();
            titleAdThumbnail.parseFrom(temp);
        }

        return titleAdThumbnail;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Expects the inner object itself, not the outer item, and missing keys become empty strings
     * through optString. The "url" key fills linkUrl and "icon" fills iconUrl.
     */
    public void parseFrom(JSONObject jsonObject) {
        linkUrl = jsonObject.optString("url");
        title = jsonObject.optString("title");
        desc = jsonObject.optString("desc");
        iconUrl = jsonObject.optString("icon");
    }

    /**
     * Writes the flat inner object without the outer "title_img_hyperlink" wrapper. Its output
     * therefore suits parseFrom, not parseTitleAdThumbnailInfo.
     */
    public JSONObject serializeTo() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("url", getLinkUrl());
        jsonObject.put("title", getTitle());
        jsonObject.put("icon", getIconUrl());
        jsonObject.put("desc", getDesc());
        return jsonObject;
    }

    /**
     * @param desc the desc to set
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * @param iconUrl the iconUrl to set
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * @param linkUrl the linkUrl to set
     */
    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
