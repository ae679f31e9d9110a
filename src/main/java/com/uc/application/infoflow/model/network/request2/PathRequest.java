/*
 * Posts to a path given by the caller. The path is signed with spaces escaped, and any reply is
 * treated as success, so the listener receives a response with a null result plus the extra.
 * Unlike InfoFlowRequest, it does not go through the feed host or HostSwitcher.
 */
package com.uc.application.infoflow.model.network.request2;

import android.text.TextUtils;

import com.uc.application.infoflow.model.network.api.ResponseListener;
import com.uc.application.infoflow.model.network.bean.Status;
import com.uc.application.infoflow.model.network.framework.BaseRequest;
import com.uc.application.infoflow.model.network.request.RequestHelper;

import org.json.JSONObject;

public final class PathRequest extends BaseRequest {
    private final String path;

    @Override // com.uc.application.infoflow.model.network.framework.Request
    public final boolean hasBody() {
        return !TextUtils.isEmpty(this.path);
    }

    @Override // com.uc.application.infoflow.model.network.framework.Request
    public final String getRequestMethod() {
        return "POST";
    }

    @Override // com.uc.application.infoflow.model.network.framework.BaseRequest
    protected final boolean matchesRequest(Object obj) {
        // Any two PathRequests are equal, whatever their paths.
        return obj instanceof PathRequest;
    }

    @Override // com.uc.application.infoflow.model.network.framework.Request
    public final String getUrl() {
        // The whole path is always signed here, with or without the COMMON_PARAM marker.
        return RequestHelper.appendSignature(this.path).replace(" ", "%20");
    }

    public PathRequest(String path, Object extra, ResponseListener responseListener) {
        super(responseListener, extra);
        this.path = path;
    }

    @Override // com.uc.application.infoflow.model.network.framework.BaseRequest
    protected final JSONObject parseJson(String str) {
        return null;
    }

    @Override // com.uc.application.infoflow.model.network.framework.BaseRequest
    protected final Status parseStatus(String str) {
        // The status is always 0, so handleResponse never reports a data error or marks the timer
        // for this request.
        return new Status(0);
    }
}
