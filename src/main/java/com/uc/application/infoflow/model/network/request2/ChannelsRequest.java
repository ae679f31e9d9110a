/*
 * Builds a GET request for the channel list: a fixed path plus the app parameters and the key
 * query value. Nothing is taken from instance state.
 */
package com.uc.application.infoflow.model.network.request2;

import com.uc.application.infoflow.model.network.api.InfoFlowParameters;
import com.uc.application.infoflow.model.network.api.ResponseListener;
import com.uc.application.infoflow.model.network.framework.InfoFlowRequest;
import com.uc.application.infoflow.model.network.request.RequestHelper;

public final class ChannelsRequest extends InfoFlowRequest {
    public ChannelsRequest(InfoFlowParameters infoFlowParameters, ResponseListener responseListener) {
        super(responseListener, infoFlowParameters);
    }

    @Override
    public final boolean matchesRequest(Object obj) {
        // Every ChannelsRequest matches every other, since no fields tell them apart.
        return obj instanceof ChannelsRequest;
    }

    @Override
    public final String getRequestMethod() {
        return "GET";
    }

    @Override
    public final boolean hasBody() {
        return true;
    }

    @Override
    public final String getUrl() {
        // The URL has no timestamp or per-request values, so repeated calls give the same string
        // as long as the host, app parameters and key are unchanged.
        StringBuilder append = new StringBuilder(getHost()).append("channels?").append(getAppParam()).append("&uc_param_str=");
        return append.append(RequestHelper.getEncryptKey()).toString();
    }
}
