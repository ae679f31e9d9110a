/*
 * Holds one video entry: its url, length, view count, a Poster and a channel-play flag. parseList
 * turns the "videos" array into Video objects through parseFrom. serializeTo writes the same keys
 * back, nesting the poster's own JSON.
 */
package com.uc.application.infoflow.model.bean.dataitem;

import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * This class for video
 */
public class Video implements InfoFlowJsonConstDef {
    private String url;
    private int length;
    private int view_cnt;
    private Poster poster;
    private boolean channel_play;

    public Video() {

    }

    /**
     * Requires a non-null object. Returns null when "videos" is missing or empty, and skips
     * entries that are not objects.
     */
    public static List<Video> parseList(JSONObject jsonObject) {
        List<Video> videoList = null;
        JSONArray array = jsonObject.optJSONArray("videos");
        if (array != null && array.length() > 0) {
            videoList = new ArrayList<Video>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    Video video = new Video();
                    video.parseFrom(object);
                    videoList.add(video);
                }
            }
        }
        return videoList;
    }

    public boolean getChannelPlay() {
        return channel_play;
    }

    public int getLength() {
        return length;
    }

    public Poster getPoster() {
        return poster;
    }

    public String getUrl() {
        return url;
    }

    public int getView_cnt() {
        return view_cnt;
    }

    /**
     * A new Poster is always created and handed the "poster" object, which is null when that key
     * is missing. Missing numbers become 0 and a missing flag becomes false.
     */
    public void parseFrom(JSONObject jsonObject) {
        url = jsonObject.optString("url");
        length = jsonObject.optInt("length");
        view_cnt = jsonObject.optInt("view_cnt");

        poster = new Poster();
        poster.parseFrom(jsonObject.optJSONObject("poster"));

        channel_play = jsonObject.optBoolean("channel_play");
    }

    /**
     * Needs poster to be set, by parseFrom or setPoster, because it calls poster.serializeTo()
     * directly.
     */
    public JSONObject serializeTo() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("url", getUrl());
        object.put("length", getLength());
        object.put("view_cnt", getView_cnt());
        object.put("poster", poster.serializeTo());
        object.put("channel_play", channel_play);

        return object;
    }

    public void setChannelPlay(boolean channel_play) {
        this.channel_play = channel_play;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setPoster(Poster poster) {
        this.poster = poster;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setView_cnt(int view_cnt) {
        this.view_cnt = view_cnt;
    }
}
