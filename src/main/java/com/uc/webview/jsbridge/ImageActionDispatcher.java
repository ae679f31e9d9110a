/*
 * Turns image-related calls from page JavaScript into Messages for the shell messenger: a click
 * with its src and id, a list of image sources with an update flag, and two load-more signals.
 * JsDispatchHandler calls the static handlers with the window id of the calling page, and the
 * payloads travel as HashMaps in Message.obj. Each instance creates a main-looper Handler, and
 * getInstance returns the single instance built at class load.
 */
package com.uc.webview.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.uc.message.MessageIds;
import com.uc.jsbridge.ShellMessenger;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ImageActionDispatcher
{
    private static byte state = 0;
    private static ImageActionDispatcher instance = new ImageActionDispatcher();
    private Handler mHandler;
    
    public ImageActionDispatcher() {
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    public static ImageActionDispatcher getInstance() {
        return instance;
    }

    static void sendMoreAction() {
        final Message obtain = Message.obtain();
        obtain.what = MessageIds.IMAGE_LOAD_MORE;
        ShellMessenger.instance.processMessage(obtain);
    }

    static void sendMoreFinishedAction() {
        final Message obtain = Message.obtain();
        obtain.what = MessageIds.IMAGE_LOAD_MORE_FINISHED;
        ShellMessenger.instance.processMessage(obtain);
    }

    /**
     * args[0] must be a JSON object. src is read before id, so when src is present but id is
     * missing the click is still sent, with an empty id. Bad JSON, a missing src or empty args
     * send nothing.
     */
    static void handleImageClick(final String[] args, final int windowId) {
        if (args != null && args.length != 0) {
            String id = "";
            String src = "";
            try {
                final JSONObject jsonObject = new JSONObject(args[0]);
                src = jsonObject.getString("src");
                id = jsonObject.getString("id");
            }
            catch (Exception t) {
            }
            if (!TextUtils.isEmpty(src)) {
                final Message obtain = Message.obtain();
                obtain.what = MessageIds.IMAGE_CLICKED;
                final HashMap obj = new HashMap();
                obj.put("windowId", windowId);
                obj.put("src", src);
                obj.put("id", id);
                obtain.obj = obj;
                ShellMessenger.instance.dispatchMessage(obtain);
            }
        }
    }

    /**
     * args[0] is a JSON object whose data array holds objects that each have a src, and args[1] is
     * the update flag. Any parse failure, including null or too-short args, sets updateState to
     * -1, and then nothing is sent.
     */
    static void handleImageResult(final String[] args, final int windowId) {
        String[] srcs = null;
        int updateState;
        try {
            final JSONArray jsonArray = new JSONObject(args[0]).getJSONArray("data");
            srcs = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); ++i) {
                srcs[i] = jsonArray.getJSONObject(i).getString("src");
            }
            // parseBoolean counts only true, in any letter case, as true. true gives state 0 and
            // update=true; anything else, including null, gives 1 and update=false.
            if (!Boolean.parseBoolean(args[1])) {
                updateState = 1;
            }
            else {
                updateState = 0;
            }
        }
        catch (Exception ex) {
            updateState = -1;
        }
        // An empty data array also sends nothing, because srcs then has length 0.
        if (updateState != -1 && srcs != null && srcs.length > 0) {
            final HashMap obj = new HashMap();
            final ArrayList srcList = new ArrayList(srcs.length);
            for (int j = 0; j < srcs.length; ++j) {
                srcList.add(srcs[j]);
            }
            obj.put("src", srcList);
            obj.put("windowId", windowId);
            obj.put("update", updateState == 0);
            final Message obtain = Message.obtain();
            obtain.obj = obj;
            obtain.what = MessageIds.IMAGE_RESULT;
            ShellMessenger.instance.processMessage(obtain);
        }
    }

}
