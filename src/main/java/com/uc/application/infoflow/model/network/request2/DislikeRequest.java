/*
 * Posts a list of dislike reasons as a plain UTF-8 JSON body to a URL chosen by the caller, with a
 * fixed fallback URL when none is given. It extends BaseRequest directly and is built only through
 * createDislike, which fills the fields that the URL and body methods read. Response text is
 * parsed leniently into a JSON object, and the status is read by StatusParser.
 */
package com.uc.application.infoflow.model.network.request2;

import android.text.TextUtils;

import com.uc.application.infoflow.model.bean.channelarticles.DislikeItem;
import com.uc.application.infoflow.model.network.api.ResponseListener;
import com.uc.application.infoflow.model.network.bean.Status;
import com.uc.application.infoflow.model.network.framework.BaseRequest;
import com.uc.application.infoflow.model.util.StatusParser;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DislikeRequest extends BaseRequest {
    private List<DislikeItem> dislikeItems;
    private String url;

    /**
     * Passes null as the second base argument, so no info-flow parameters are attached.
     * Construction goes through createDislike.
     */
    private DislikeRequest(ResponseListener responseListener) {
        super(responseListener, null);
    }

    public static DislikeRequest createDislike(List<DislikeItem> list, String url, ResponseListener responseListener) {
        DislikeRequest dislikeRequest = new DislikeRequest(responseListener);
        dislikeRequest.dislikeItems = list;
        // A null or empty URL is replaced by the built-in default, so a request made here never
        // holds an empty URL.
        if (TextUtils.isEmpty(url)) {
            url = "http://feedback.example/dislike";
        }
        dislikeRequest.url = url;
        return dislikeRequest;
    }

    @Override
    protected final boolean matchesRequest(Object obj) {
        if (!(obj instanceof DislikeRequest)) {
            return false;
        }
        DislikeRequest dislikeRequest = (DislikeRequest) obj;
        // Matching compares only the dislike lists, with null equal to null. The URL is ignored.
        return this.dislikeItems == null ? dislikeRequest.dislikeItems == null : this.dislikeItems.equals(dislikeRequest.dislikeItems);
    }

    @Override
    public final String getRequestMethod() {
        return "POST";
    }

    @Override
    protected final JSONObject parseJson(String str) {
        // Empty or malformed response text gives an empty JSONObject instead of null, so callers
        // always get an object.
        if (!TextUtils.isEmpty(str)) {
            try {
                return new JSONObject(str);
            } catch (JSONException e) {
            }
        }
        return new JSONObject();
    }

    @Override
    public final boolean hasBody() {
        // createDislike always stores a non-empty URL, so this is true for every instance built
        // through it.
        return !TextUtils.isEmpty(this.url);
    }

    @Override
    protected final Status parseStatus(String str) {
        // Status parsing is handed to StatusParser instead of the base class's own handling.
        return StatusParser.parse(str);
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final byte[] getBody() {
        // A null or empty list gives no body.
        if (this.dislikeItems == null || this.dislikeItems.isEmpty()) {
            return null;
        }
        try {
            JSONArray jSONArray = new JSONArray();
            for (DislikeItem dislikeItem : this.dislikeItems) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("type", dislikeItem.getType());
                // The code is sent as a string, e.g. code 3 becomes "3". The type and message keep
                // their own types.
                jSONObject.put("code", String.valueOf(dislikeItem.getCode()));
                jSONObject.put("msg", dislikeItem.getMessage());
                jSONArray.put(jSONObject);
            }
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("infos", jSONArray);
            String json = jSONObject2.toString();
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            try {
                // The JSON bytes are sent as they are, without gzip or encryption.
                return json.getBytes("utf-8");
            } catch (IOException e) {
                return null;
            }
        } catch (JSONException e2) {
            return null;
        }
    }
}
