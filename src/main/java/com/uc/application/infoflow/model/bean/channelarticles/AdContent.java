/*
 * Converts the ad block of a feed article between org.json objects and typed fields.
 * parseAdContent picks the "ad_content" child of an article object and hands it to parseFrom.
 * parseFrom fills the play type, flags, ad type and three URL lists, and reads a DislikeAdItem
 * from the same flat object. serializeTo writes back the keys parseFrom reads, storing each URL
 * list as JSON array text, so its output can go through parseFrom again.
 */
package com.uc.application.infoflow.model.bean.channelarticles;

import android.text.TextUtils;

import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdContent implements InfoFlowJsonConstDef {

    public static final int PLAY_TYPE_NONE       = 0;
    public static final int PLAY_TYPE_NEVER      = 1;
    public static final int PLAY_TYPE_AUTO_PLAY  = 2;
    /**
     * Defaults to PLAY_TYPE_AUTO_PLAY both for a fresh object and when parseFrom finds no
     * "play_type" key.
     */
    private int mPlayType = PLAY_TYPE_AUTO_PLAY;
    /**
     * The three URL lists start empty and are only ever appended to; the getters return these same
     * lists, so a caller that changes one changes this object.
     */
    private List<String> mClickUrls = new ArrayList<String>();
    private List<String> mShowUrls = new ArrayList<String>();
    private List<String> mPlaystarts = new ArrayList<String>();
    /**
     * Stays null unless parseFrom sees a non-empty "video_event" string; serializeTo leaves the
     * key out while it is null.
     */
    private String mVideoEvents;
    private int mAdEffect;
    private int mAdNeedVps;
    private String mAdType;
    public DislikeAdItem mDislikeAdItem;
    /**
     * Returns null when root has no "ad_content" object, otherwise a new instance parsed from that
     * child; root itself must not be null.
     */
    public static AdContent parseAdContent(JSONObject root) {
        AdContent content = null;
        JSONObject child = root.optJSONObject("ad_content");
        if (child != null) {
            content = new AdContent();
            content.parseFrom(child);
        }
        return content;
    }
    /**
     * Missing numeric keys become 0 and a missing "ad_type" becomes an empty string, because
     * optString returns "" for absent keys. The lists are added to, not cleared, so two calls on
     * one instance keep the entries of both.
     */
    public void parseFrom(JSONObject root) {
        mPlayType = root.optInt("play_type", PLAY_TYPE_AUTO_PLAY);
        // The URL arrays arrive as strings holding JSON array text, for example ["a","b"], and are
        // parsed a second time below.
        String showUrls = root.optString("show_ad_url_array");
        String clickUrls = root.optString("click_ad_url_array");
        String videoEvent = root.optString("video_event");
        String playstarts = root.optString("video_playstarts_array");
        mAdEffect = root.optInt("ad_is_effect");
        mAdNeedVps = root.optInt("need_vps");
        mAdType = root.optString("ad_type");
        if (!TextUtils.isEmpty(showUrls)) {
            try {
                // The constructor parses the whole text before the loop runs, so malformed text
                // throws here and the catch leaves the list unchanged rather than partly filled.
                JSONArray showUrlArray = new JSONArray(showUrls);
                for (int index = 0; index < showUrlArray.length(); ++index) {
                    mShowUrls.add(showUrlArray.optString(index));
                }
            } catch (JSONException ignore) {
            }
        }
        if (!TextUtils.isEmpty(clickUrls)) {
            try {
                JSONArray clickUrlArray = new JSONArray(clickUrls);
                for (int index = 0; index < clickUrlArray.length(); ++index) {
                    mClickUrls.add(clickUrlArray.optString(index));
                }
            } catch (JSONException ignore) {
            }
        }
        if (!TextUtils.isEmpty(videoEvent)) {
            mVideoEvents = videoEvent;
        }
        if (!TextUtils.isEmpty(playstarts)) {
            try {
                JSONArray playstartarray = new JSONArray(playstarts);
                for (int index = 0; index < playstartarray.length(); ++index) {
                    mPlaystarts.add(playstartarray.optString(index));
                }
            } catch (JSONException ignore) {
            }
        }
        // The dislike fields sit directly on the ad_content object rather than under a key of
        // their own, so the same root is passed on; the result is never null.
        mDislikeAdItem = DislikeAdItem.parseFrom(root);
    }
    /**
     * Throws NullPointerException when mDislikeAdItem is null, as for an instance created with new
     * that was never parsed or given one through setDislikeAdItem.
     */
    public JSONObject serializeTo() throws JSONException {
        JSONObject root = new JSONObject();
        JSONArray showurls = new JSONArray();
        JSONArray clickurls = new JSONArray();
        JSONArray playstarts = new JSONArray();
        for (int index = 0; index < mShowUrls.size(); ++index) {
            showurls.put(index, mShowUrls.get(index));
        }
        for (int index = 0; index < mClickUrls.size(); ++index) {
            clickurls.put(index, mClickUrls.get(index));
        }
        for (int index = 0; index < mPlaystarts.size(); ++index) {
            playstarts.put(index, mPlaystarts.get(index));
        }
        root.put("play_type", mPlayType);
        // Lists are stored as JSON array text, not as nested arrays, matching the string form
        // parseFrom expects; an empty list becomes "[]", which parseFrom reads back as no entries.
        root.put("show_ad_url_array", showurls.toString());
        root.put("click_ad_url_array", clickurls.toString());
        if (mVideoEvents != null) {
            root.put("video_event", mVideoEvents);
        }
        root.put("ad_is_effect", mAdEffect);
        root.put("need_vps", mAdNeedVps);
        if (mAdType != null) {
            root.put("ad_type", mAdType);
        }
        root.put("video_playstarts_array", playstarts.toString());
        mDislikeAdItem.serializeTo(root);
        return root;
    }
    public List<String> getShowUrls() {
        return mShowUrls;
    }
    public int getPlayType() {
        return mPlayType;
    }
    public List<String> getClickUrls() {
        return mClickUrls;
    }
    public String  getVideoEvents() {
        return mVideoEvents;
    }
    public int getAdEffect() {
        return mAdEffect;
    }
    public int getAdNeedVps() {
        return mAdNeedVps;
    }
    public String getAdType() {
        return mAdType;
    }
    public List<String> getPlaystarts() {
        return mPlaystarts;
    }
    public void setDislikeAdItem(DislikeAdItem dislikeAdItem) {
        this.mDislikeAdItem = dislikeAdItem;
    }
    public DislikeAdItem getDislikeAdItem() {
        return mDislikeAdItem;
    }

    /**
     * Holds ten ad description strings that it reads from and writes to keys on a caller's object,
     * not on an object of its own.
     */
    public static class DislikeAdItem implements InfoFlowJsonConstDef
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
         * Always returns a new item; with a null root every field stays null, otherwise each
         * absent key becomes an empty string.
         */
        public static DislikeAdItem parseFrom(JSONObject root)
        {
            DislikeAdItem dislikeAdItem = new DislikeAdItem();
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
         * Non-empty only when ad_id is set and at least one of industry1, industry2 and ad_source
         * is set. For example industry1 "x" with ad_id "" is empty, industry1 "x" with ad_id "7"
         * is not, and ad_id "7" with the other three empty is empty. TextUtils.isEmpty treats null
         * like "".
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
         * JSONObject.put removes the key for a null value, so a field left null by a setter or by
         * a null root drops its key from root instead of writing null.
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
}
