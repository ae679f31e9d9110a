/*
 * Reads the "pull_down_hint" object of a JSON response into a PullDownHint with two text lines and
 * an optional Thumbnail, then attaches it to the given Data item.
 */
package com.uc.application.infoflow.model.bean.dataitem;

import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import org.json.JSONObject;

/**
 * 
 * This class for pull down hint.
 */
public class PullDownHint implements InfoFlowJsonConstDef {
    private String desc;
    private String desc2;
    private Thumbnail image;
    
    /**
     * Needs a non-null jsonObject. When the hint key is absent the item is left untouched, and
     * when "image" is absent the hint's image stays null.
     */
    public static void parse(JSONObject jsonObject, Data arrivedItem) {
        JSONObject hint = jsonObject.optJSONObject("pull_down_hint");
        if (null == hint) {
            return;
        }
        PullDownHint pullDownHint = new PullDownHint();
        pullDownHint.setDesc(hint.optString("desc"));
        pullDownHint.setDesc2(hint.optString("desc2"));
        JSONObject imageJsonObject = hint.optJSONObject("image");
        if (null != imageJsonObject) {
            Thumbnail image = new Thumbnail();
            image.parseFrom(imageJsonObject);
            pullDownHint.setImage(image);
        }
        arrivedItem.setPull_down_hint(pullDownHint);
    }
    
    public String getDesc() {
        return desc;
    }

    public String getDesc2() {
        return desc2;
    }

    public Thumbnail getImage() {
        return image;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public void setImage(Thumbnail image) {
        this.image = image;
    }
}
