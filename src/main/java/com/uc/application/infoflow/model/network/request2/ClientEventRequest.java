/*
 * Uploads a batch of client statistics events as a POST. getBody turns the public events list into
 * a JSON object with a "logs" array, gzips its UTF-8 bytes and passes the result through
 * ByteCodec.encrypt. The list must be set before the body is built. The response is not parsed,
 * and the batch is retryable only when it carries a dislike event.
 */
package com.uc.application.infoflow.model.network.request2;

import android.text.TextUtils;

import com.uc.application.infoflow.model.bean.InfoflowEvStatItem;
import com.uc.application.infoflow.model.network.api.InfoFlowParameters;
import com.uc.application.infoflow.model.network.api.ResponseListener;
import com.uc.application.infoflow.model.network.framework.InfoFlowNetConstDef;
import com.uc.application.infoflow.model.network.framework.InfoFlowRequest;
import com.uc.application.infoflow.model.network.request.RequestHelper;
import com.uc.application.infoflow.model.util.ByteCodec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClientEventRequest extends InfoFlowRequest {
    /**
     * Set by the caller after construction. Null or empty means getBody returns no body.
     */
    public List<InfoflowEvStatItem> events;

    public ClientEventRequest(ResponseListener responseListener, InfoFlowParameters infoFlowParameters) {
        super(responseListener, infoFlowParameters);
    }

    @Override
    public final boolean matchesRequest(Object obj) {
        if (!(obj instanceof ClientEventRequest)) {
            return false;
        }
        ClientEventRequest clientEventRequest = (ClientEventRequest) obj;
        // Two requests match when their event lists are equal, and two null lists count as equal.
        if (this.events == null) {
            return clientEventRequest.events == null;
        }
        return this.events.equals(clientEventRequest.events);
    }

    @Override
    public final String getRequestMethod() {
        return "POST";
    }

    @Override
    public final JSONObject parseJson(String str) {
        // Returns null whatever the response text is, so no response JSON is produced for this
        // request.
        return null;
    }

    @Override
    public final boolean hasBody() {
        return true;
    }

    @Override
    public final String getUrl() {
        StringBuilder append = new StringBuilder(getHost()).append("client_event?").append(getAppParam()).append("&uc_param_str=");
        return append.append(RequestHelper.getEncryptKey()).toString();
    }

    @Override
    public final boolean isRetryable() {
        // One dislike event anywhere in the batch makes the whole batch retryable. A null list, or
        // a list without dislikes, is not retryable.
        if (this.events != null) {
            for (InfoflowEvStatItem infoflowEvStatItem : this.events) {
                if (infoflowEvStatItem.getEventType() == InfoFlowNetConstDef.NET_LOG_AC_DISLIKE_TYPE) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final byte[] getBody() {
        // An empty list returns null rather than an empty "logs" array.
        if (this.events == null || this.events.size() <= 0) {
            return null;
        }
        try {
            JSONArray jSONArray = new JSONArray();
            for (InfoflowEvStatItem infoflowEvStatItem : this.events) {
                JSONObject jSONObject = new JSONObject();
                // putOpt leaves a key out when its value is null, so a missing article id, reco
                // id, sub id or content omits that key instead of writing null.
                jSONObject.putOpt("ac", Integer.valueOf(infoflowEvStatItem.getEventType()));
                jSONObject.putOpt("tm", Long.valueOf(infoflowEvStatItem.getEventTime()));
                jSONObject.putOpt("aid", infoflowEvStatItem.getArticleId());
                jSONObject.putOpt("recoid", infoflowEvStatItem.getRecoId());
                jSONObject.putOpt("duration", Long.valueOf(infoflowEvStatItem.getEventDuration()));
                jSONObject.putOpt("sub_aid", infoflowEvStatItem.getSubAid());
                // dl_type is written only for web empty-screen and web error events.
                if (infoflowEvStatItem.getEventType() == InfoFlowNetConstDef.NET_LOG_AC_WEB_EMPTY_SCREEN || infoflowEvStatItem.getEventType() == InfoFlowNetConstDef.NET_LOG_AC_WEB_ERROR) {
                    jSONObject.putOpt("dl_type", infoflowEvStatItem.getDlType());
                }
                // A JSON content object takes precedence over plain content text, and only one of
                // them is written under "content".
                if (infoflowEvStatItem.getJsonContent() != null) {
                    jSONObject.putOpt("content", infoflowEvStatItem.getJsonContent());
                } else {
                    jSONObject.putOpt("content", infoflowEvStatItem.getContent());
                }
                jSONObject.putOpt("cid", infoflowEvStatItem.getChId());
                jSONArray.put(jSONObject);
            }
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("logs", jSONArray);
            String json = jSONObject2.toString();
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                gZIPOutputStream.write(json.getBytes("utf-8"));
                // The gzip stream must be closed before the buffer is read, since closing writes
                // the trailer. Reading earlier would give a truncated archive.
                gZIPOutputStream.close();
                // The compressed bytes are then encrypted. An IOException here, or a JSONException
                // while building, makes the body null.
                return ByteCodec.encrypt(byteArrayOutputStream.toByteArray());
            } catch (IOException e) {
                return null;
            }
        } catch (JSONException e2) {
            return null;
        }
    }
}
