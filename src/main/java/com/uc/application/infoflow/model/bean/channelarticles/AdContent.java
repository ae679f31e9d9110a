package com.uc.application.infoflow.model.bean.channelarticles;

import android.text.TextUtils;

import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one ad's tracking URLs, play mode and dislike data, read from and written back to the same
 * JSON keys.
 */
public class AdContent implements InfoFlowJsonConstDef {

    public static final int PLAY_TYPE_NONE       = 0;
    public static final int PLAY_TYPE_NEVER      = 1;
    public static final int PLAY_TYPE_AUTO_PLAY  = 2;
    /**
     * Defaults to auto play, so a missing "play_type" key also yields auto play.
     */
    private int mPlayType = PLAY_TYPE_AUTO_PLAY;
    private List<String> mClickUrls = new ArrayList<String>();
    private List<String> mShowUrls = new ArrayList<String>();
    private List<String> mPlaystarts = new ArrayList<String>();
    private String mVideoEvents;
    private int mAdEffect;
    private int mAdNeedVps;
    private String mAdType;
    public AdContent$DislikeAdItem mDislikeAdItem;
    /**
     * Returns null when there is no "ad_content" object, so callers must null-check the result.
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
     * The URL lists arrive as JSON array text inside a string, not as nested arrays, so each is
     * parsed a second time.
     */
    public void parseFrom(JSONObject root) {
        mPlayType = root.optInt("play_type", PLAY_TYPE_AUTO_PLAY);
        String showUrls = root.optString("show_ad_url_array");
        String clickUrls = root.optString("click_ad_url_array");
        String videoEvent = root.optString("video_event");
        String playstarts = root.optString("video_playstarts_array");
        mAdEffect = root.optInt("ad_is_effect");
        mAdNeedVps = root.optInt("need_vps");
        mAdType = root.optString("ad_type");
        // A malformed array string is dropped silently, and entries added before the parse error
        // stays in the list. Calling this twice appends to the existing lists instead of replacing
        // them.
        if (!TextUtils.isEmpty(showUrls)) {
            try {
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
        // An empty "video_event" leaves any earlier value in place rather than clearing it.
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
        // The dislike fields are read from this same object, not a child, so this never yields
        // null.
        mDislikeAdItem = AdContent$DislikeAdItem.parseFrom(root);
    }
    /**
     * Writes the arrays back as strings, mirroring how parseFrom reads them, so a round trip keeps
     * the same shape.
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
        // Throws NullPointerException if setDislikeAdItem was given null or parseFrom never ran.
        mDislikeAdItem.serializeTo(root);
        return root;
    }
    /**
     * Returns the live list, so changes by callers show up in serializeTo.
     */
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
    public void setDislikeAdItem(AdContent$DislikeAdItem dislikeAdItem) {
        this.mDislikeAdItem = dislikeAdItem;
    }
    public AdContent$DislikeAdItem getDislikeAdItem() {
        return mDislikeAdItem;
    }
}
