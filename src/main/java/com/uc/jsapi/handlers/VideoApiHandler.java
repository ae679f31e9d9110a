/*
 * Turns a video.play request into an ArticleItem carrying a title, a duration, one thumbnail and
 * one video, and hands it to the shell as a MSG_PLAY_VIDEO Message; any other method name gets
 * null.
 */
package com.uc.jsapi.handlers;

import android.os.Message;
import android.text.TextUtils;

import com.uc.application.infoflow.model.bean.dataitem.Thumbnail;
import com.uc.application.infoflow.model.bean.dataitem.Video;
import com.uc.application.infoflow.model.bean.dataitem.carditem.ArticleItem;
import com.uc.jsbridge.ApiHandler;
import com.uc.jsbridge.CallResult;
import com.uc.jsbridge.ShellMessenger;
import com.uc.jsbridge.StatusCode;
import com.uc.message.MessageIds;

import java.util.ArrayList;

import org.json.JSONObject;

public final class VideoApiHandler extends ApiHandlerBase implements ApiHandler {
    /**
     * title, time, cover and url are all required: a missing key, a non-numeric time or null
     * params throw inside the try and give invalidArgsCode, and then no message is sent. An empty
     * time leaves content_length at its default. Example: time "90", cover "c" and url "u" give
     * content_length 90, a single thumbnail with URL c and a single video with URL u.
     */
    private static CallResult playVideo(JSONObject params) {
        ArticleItem articleItem;
        CallResult callResult;
        Thumbnail thumbnail;
        Video video;
        try {
            articleItem = new ArticleItem();
            articleItem.title = params.getString("title");
            String time = params.getString("time");
            if (!TextUtils.isEmpty(time)) {
                articleItem.content_length = Integer.parseInt(time);
            }
            thumbnail = new Thumbnail();
            ArrayList<Thumbnail> thumbnails = new ArrayList<>(1);
            // The thumbnail is added before its URL is set; the list holds the same object, so the
            // later setUrl still shows through it.
            thumbnails.add(thumbnail);
            articleItem.thumbnails = thumbnails;
            thumbnail.setUrl(params.getString("cover"));
            video = new Video();
            video.setUrl(params.getString("url"));
            ArrayList<Video> videos = new ArrayList<>(1);
            videos.add(video);
            articleItem.videos = videos;
        } catch (Exception e) {
            return new CallResult(StatusCode.invalidArgsCode, "");
        }
        Message message = Message.obtain();
        message.what = MessageIds.MSG_PLAY_VIDEO;
        message.obj = articleItem;
        ShellMessenger.handler.processMessage(message);
        callResult = new CallResult(StatusCode.successCode, "");
        return callResult;
    }

    @Override
    public final CallResult handle(String method, JSONObject params, int windowId, String callerUrl) {
        if ("video.play".equals(method)) {
            return playVideo(params);
        }
        return null;
    }
}
