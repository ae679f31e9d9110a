/*
 * Posts a follow or unfollow action as a gzipped, ByteCodec-encrypted JSON array. The public
 * constructor wraps its follow type, name and flag into one FollowRequestItem, which becomes the
 * only entry in the list. getBody serialises each item through its own convertToJsonObject, and
 * the response is not parsed.
 */
package com.uc.application.infoflow.model.network.request2;

import com.uc.application.infoflow.model.network.api.InfoFlowParameters;
import com.uc.application.infoflow.model.network.api.ResponseListener;
import com.uc.application.infoflow.model.network.bean.FollowRequestItem;
import com.uc.application.infoflow.model.network.framework.InfoFlowRequest;
import com.uc.application.infoflow.model.network.request.RequestHelper;
import com.uc.application.infoflow.model.util.ByteCodec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FollowRequest extends InfoFlowRequest {
    /**
     * Starts empty and gets exactly one item from the constructor. No other code shown here adds
     * to it.
     */
    private List<FollowRequestItem> followItems = new ArrayList<>();

    public FollowRequest(int followType, String followName, boolean follow, InfoFlowParameters infoFlowParameters, ResponseListener responseListener) {
        this(new FollowRequestItem(followType, followName, follow), infoFlowParameters, responseListener);
    }

    private FollowRequest(FollowRequestItem followRequestItem, InfoFlowParameters infoFlowParameters, ResponseListener responseListener) {
        super(responseListener, infoFlowParameters);
        this.followItems.add(followRequestItem);
    }

    @Override
    protected final boolean matchesRequest(Object obj) {
        // Any two FollowRequest objects match, whatever they follow.
        return obj instanceof FollowRequest;
    }

    @Override
    public final String getRequestMethod() {
        return "POST";
    }

    @Override
    public final JSONObject parseJson(String str) {
        // Returns null whatever the response text is.
        return null;
    }

    @Override
    public final boolean hasBody() {
        // True for every constructed instance, since the constructor always adds one item to the
        // list.
        return this.followItems != null && this.followItems.size() > 0;
    }

    @Override
    public final String getUrl() {
        // This URL carries no app parameters, only the key value.
        StringBuilder append = new StringBuilder(getHost()).append("user/follow?").append("uc_param_str=");
        return append.append(RequestHelper.getEncryptKey()).toString();
    }

    @Override
    public final byte[] getBody() {
        try {
            JSONArray jSONArray = new JSONArray();
            for (FollowRequestItem followRequestItem : this.followItems) {
                JSONObject convertToJsonObject = followRequestItem.convertToJsonObject();
                // Items whose conversion returns null are skipped, so the array can hold fewer
                // entries than the list, down to "[]".
                if (convertToJsonObject != null) {
                    jSONArray.put(convertToJsonObject);
                }
            }
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                // The bare array is the payload, with no wrapping object. Closing the gzip stream
                // before the buffer is read writes the trailer.
                gZIPOutputStream.write(jSONArray.toString().getBytes("utf-8"));
                gZIPOutputStream.close();
                return ByteCodec.encrypt(byteArrayOutputStream.toByteArray());
            } catch (IOException e) {
                return null;
            }
        } catch (Exception e2) {
            return null;
        }
    }
}
