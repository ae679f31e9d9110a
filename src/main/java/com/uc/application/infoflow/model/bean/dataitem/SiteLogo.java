/*
 * Maps a site entry's JSON keys "id", "img", "style", "desc" and "link" onto a SiteLogo and back.
 * parse builds one through parseFrom, and serializeTo writes the same keys, so its output can be
 * parsed again.
 */
package com.uc.application.infoflow.model.bean.dataitem;

import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 网址频道Logo
 */
public class SiteLogo implements InfoFlowJsonConstDef {
    /**名字，描述*/
    private String mSiteTitle;
    /**链接*/
    private String mSiteLink;
    /**网址ID*/
    private long mSiteId;
    /**样式*/
    private int mImageStyle;
    /**logo图*/
    private Thumbnail mImage;
    
    /**
     * Never returns null: a null object gives a SiteLogo with default fields and no image.
     */
    public static SiteLogo parse(JSONObject jsonObject) {
        SiteLogo siteLogo = new SiteLogo();
        siteLogo.parseFrom(jsonObject);
        return siteLogo;
    }
    
    public Thumbnail getLogo() {
        return mImage;
    }

    public int getLogoStyle() {
        return mImageStyle;
    }

    public long getSiteId() {
        return mSiteId;
    }

    public String getSiteLink() {
        return mSiteLink;
    }
    
    public String getSiteTitle() {
        return mSiteTitle;
    }
    
    /**
     * A Thumbnail is created whenever the object is non-null, even without "img". getLogo is then
     * non-null and serializeTo writes an "img" entry for it. The title comes from the "desc" key.
     */
    public void parseFrom(JSONObject jsonObject) {
        if (null != jsonObject) {
            mSiteId = jsonObject.optLong("id");
            mImage = new Thumbnail();
            JSONObject imageJsonObject = jsonObject.optJSONObject("img");
            if (null != imageJsonObject) {
                mImage.parseFrom(imageJsonObject);
            }
            mImageStyle = jsonObject.optInt("style");
            mSiteTitle = jsonObject.optString("desc");
            mSiteLink = jsonObject.optString("link");
        }
    }

    public JSONObject serializeTo() throws JSONException {
        JSONObject jsObject = new JSONObject();
        jsObject.put("id", mSiteId);
        if (null != mImage) {
            jsObject.put("img", mImage.serializeTo());
        }
        jsObject.put("style", mImageStyle);
        jsObject.put("desc", mSiteTitle);
        jsObject.put("link", mSiteLink);
        return jsObject;
    }
}
