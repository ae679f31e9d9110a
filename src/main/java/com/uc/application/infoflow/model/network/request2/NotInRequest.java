/*
 * Posts the reasons for removing one article from a feed to that article's "notin" path, as a
 * gzipped JSON body. createNotIn is the only way to build the request, and it sets the article id,
 * reason list and parameters that getUrl and getBody read. The URL carries the app parameters, the
 * key value and the parameter map. The body is gzipped but not passed through ByteCodec.
 */
package com.uc.application.infoflow.model.network.request2;

import android.text.TextUtils;

import com.uc.application.infoflow.model.bean.channelarticles.DislikeItem;
import com.uc.application.infoflow.model.network.UrlHelper;
import com.uc.application.infoflow.model.network.api.InfoFlowParameters;
import com.uc.application.infoflow.model.network.api.ResponseListener;
import com.uc.application.infoflow.model.network.framework.InfoFlowRequest;
import com.uc.application.infoflow.model.network.request.RequestHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NotInRequest extends InfoFlowRequest {
    private String mArticleId;
    private List<DislikeItem> dislikeItems;
    private InfoFlowParameters parameters;

    /**
     * Uses the one-argument base constructor, so the parameters are kept in this class's own field
     * instead of being passed to the base.
     */
    private NotInRequest(ResponseListener responseListener) {
        super(responseListener);
    }

    public static NotInRequest createNotIn(String articleId, List<DislikeItem> list, InfoFlowParameters infoFlowParameters, ResponseListener responseListener) {
        NotInRequest notInRequest = new NotInRequest(responseListener);
        notInRequest.dislikeItems = list;
        notInRequest.mArticleId = articleId;
        notInRequest.parameters = infoFlowParameters;
        return notInRequest;
    }

    @Override
    protected final boolean matchesRequest(Object obj) {
        if (!(obj instanceof NotInRequest)) {
            return false;
        }
        NotInRequest notInRequest = (NotInRequest) obj;
        // Matching compares only the dislike lists, with null equal to null. Two requests for
        // different articles with equal lists therefore match.
        return this.dislikeItems == null ? notInRequest.dislikeItems == null : this.dislikeItems.equals(notInRequest.dislikeItems);
    }

    @Override
    public final String getRequestMethod() {
        return "POST";
    }

    @Override
    public final boolean hasBody() {
        // Reports a body even when the list is empty, in which case getBody returns null.
        return true;
    }

    @Override
    public final String getUrl() {
        // For article 42 this builds host + "article/42/notin?<app params>&uc_param_str=<key>",
        // followed by the parameter map. StringBuilder writes a null id as the text "null".
        StringBuilder append = new StringBuilder(getHost()).append("article/").append(this.mArticleId).append('/').append("notin?").append(getAppParam()).append("&uc_param_str=");
        // parameters must be non-null, since its map is read here.
        return append.append(RequestHelper.getEncryptKey()).append(UrlHelper.toQueryString(this.parameters.getUrlParamsMap())).toString();
    }

    @Override
    public final byte[] getBody() {
        if (this.dislikeItems == null || this.dislikeItems.isEmpty()) {
            return null;
        }
        try {
            JSONArray jSONArray = new JSONArray();
            for (DislikeItem dislikeItem : this.dislikeItems) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("type", dislikeItem.getType());
                // The code is put with its own type rather than converted to a string.
                jSONObject.put("code", dislikeItem.getCode());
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
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                gZIPOutputStream.write(json.getBytes("utf-8"));
                // Closing the gzip stream first writes its trailer, so the buffer read next holds
                // a complete archive.
                gZIPOutputStream.close();
                // The gzipped bytes are returned without ByteCodec encryption. An IOException or
                // JSONException gives null instead.
                return byteArrayOutputStream.toByteArray();
            } catch (IOException e) {
                return null;
            }
        } catch (JSONException e2) {
            return null;
        }
    }
}
