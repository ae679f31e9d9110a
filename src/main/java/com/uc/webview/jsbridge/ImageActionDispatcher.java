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

    static void handleImageClick(final String[] array, final int n) {
        if (array != null && array.length != 0) {
            String string = "";
            String string2 = "";
            try {
                final JSONObject jsonObject = new JSONObject(array[0]);
                string2 = jsonObject.getString("src");
                string = jsonObject.getString("id");
            }
            catch (Exception t) {
                t.toString();
            }
            if (!TextUtils.isEmpty((CharSequence)string2)) {
                final Message obtain = Message.obtain();
                obtain.what = MessageIds.IMAGE_CLICKED;
                final HashMap obj = new HashMap();
                obj.put("windowId", n);
                obj.put("src", string2);
                obj.put("id", string);
                obtain.obj = obj;
                ShellMessenger.instance.dispatchMessage(obtain);
            }
        }
    }

    static void handleImageResult(final String[] array, final int n) {
        String[] array2 = null;
        int n2;
        try {
            final JSONArray jsonArray = new JSONObject(array[0]).getJSONArray("data");
            array2 = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); ++i) {
                array2[i] = jsonArray.getJSONObject(i).getString("src");
            }
            if (!Boolean.parseBoolean(array[1])) {
                n2 = 1;
            }
            else {
                n2 = 0;
            }
        }
        catch (Exception ex) {
            n2 = -1;
        }
        if (n2 != -1 && array2 != null && array2.length > 0) {
            final HashMap obj = new HashMap();
            final ArrayList obj2 = new ArrayList(array2.length);
            for (int j = 0; j < array2.length; ++j) {
                obj2.add(array2[j]);
            }
            obj.put("src", obj2);
            obj.put("windowId", n);
            obj.put("update", n2 == 0);
            final Message obtain = Message.obtain();
            obtain.obj = obj;
            obtain.what = MessageIds.IMAGE_RESULT;
            ShellMessenger.instance.processMessage(obtain);
        }
    }

}
