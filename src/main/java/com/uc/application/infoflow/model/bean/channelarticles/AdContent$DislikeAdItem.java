package com.uc.application.infoflow.model.bean.channelarticles;

import android.text.TextUtils;

import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dislike metadata for an ad, stored flat on the ad's own JSON object next to the ad fields.
 */
public class AdContent$DislikeAdItem implements InfoFlowJsonConstDef
{
    private String action_type;
    private String ad_id;
    private String ad_source;
    private String ad_source_description;
    private String dmp_id;
    private String dsp_id;
    private String industry1;
    private String industry1_description;
    private String industry2;
    private String industry2_description;

    /**
     * Always returns an item, even for a null root. Absent keys become empty strings through
     * optString, never null.
     */
    public static AdContent$DislikeAdItem parseFrom(JSONObject root)
    {
        AdContent$DislikeAdItem dislikeAdItem = new AdContent$DislikeAdItem();
        if (root != null)
        {
            dislikeAdItem.setIndustry1(root.optString("industry1"));
            dislikeAdItem.setIndustry2(root.optString("industry2"));
            dislikeAdItem.setIndustry1_description(root.optString("industry1_description"));
            dislikeAdItem.setIndustry2_description(root.optString("industry2_description"));
            dislikeAdItem.setAd_id(root.optString("ad_id"));
            dislikeAdItem.setDsp_id(root.optString("dsp_id"));
            dislikeAdItem.setAction_type(root.optString("action_type"));
            dislikeAdItem.setAd_source(root.optString("ad_source"));
            dislikeAdItem.setAd_source_description(root.optString("ad_source_description"));
            dislikeAdItem.setDmp_id(root.optString("dmp_id"));
        }
        return dislikeAdItem;
    }

    public String getAction_type()
    {
        return this.action_type;
    }

    public String getAd_id()
    {
        return this.ad_id;
    }

    public String getAd_source()
    {
        return this.ad_source;
    }

    public String getAd_source_description()
    {
        return this.ad_source_description;
    }

    public String getDmp_id()
    {
        return this.dmp_id;
    }

    public String getDsp_id()
    {
        return this.dsp_id;
    }

    public String getIndustry1()
    {
        return this.industry1;
    }

    public String getIndustry1_description()
    {
        return this.industry1_description;
    }

    public String getIndustry2()
    {
        return this.industry2;
    }

    public String getIndustry2_description()
    {
        return this.industry2_description;
    }

    /**
     * True when industry1, industry2 and ad_source are all empty, or else when ad_id is empty. So
     * an item with an ad_id but none of the other three still counts as empty.
     */
    public boolean isEmpty()
    {
        boolean empty;
        if ((TextUtils.isEmpty(this.industry1)) && (TextUtils.isEmpty(this.industry2)) && (TextUtils.isEmpty(this.ad_source)))
            empty = true;
        else
            empty = TextUtils.isEmpty(this.ad_id);
        return empty;
    }

    /**
     * Writes into the caller's object instead of a new one, so these keys sit beside the AdContent
     * keys. A null field makes put remove that key rather than store a JSON null.
     */
    public void serializeTo(JSONObject root) throws JSONException {
        root.put("industry1", this.industry1);
        root.put("industry2", this.industry2);
        root.put("industry1_description", this.industry1_description);
        root.put("industry2_description", this.industry2_description);
        root.put("ad_id", this.ad_id);
        root.put("dsp_id", this.dsp_id);
        root.put("action_type", this.action_type);
        root.put("ad_source", this.ad_source);
        root.put("ad_source_description", this.ad_source_description);
        root.put("dmp_id", this.dmp_id);
    }

    public void setAction_type(String action_type)
    {
        this.action_type = action_type;
    }

    public void setAd_id(String ad_id)
    {
        this.ad_id = ad_id;
    }

    public void setAd_source(String ad_source)
    {
        this.ad_source = ad_source;
    }

    public void setAd_source_description(String ad_source_description)
    {
        this.ad_source_description = ad_source_description;
    }

    public void setDmp_id(String dmp_id)
    {
        this.dmp_id = dmp_id;
    }

    public void setDsp_id(String dsp_id)
    {
        this.dsp_id = dsp_id;
    }

    public void setIndustry1(String industry1)
    {
        this.industry1 = industry1;
    }

    public void setIndustry1_description(String industry1_description)
    {
        this.industry1_description = industry1_description;
    }

    public void setIndustry2(String industry2)
    {
        this.industry2 = industry2;
    }

    public void setIndustry2_description(String industry2_description)
    {
        this.industry2_description = industry2_description;
    }
}
