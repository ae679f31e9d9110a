/*
 * Builds a GET request for the list of cities in the same form as the channel-list request, but at
 * the "cities" path. The URL depends only on the host, the app parameters and the key.
 */
package com.uc.application.infoflow.model.network.request2;

import com.uc.application.infoflow.model.network.api.InfoFlowParameters;
import com.uc.application.infoflow.model.network.api.ResponseListener;
import com.uc.application.infoflow.model.network.framework.InfoFlowRequest;
import com.uc.application.infoflow.model.network.request.RequestHelper;

public final class CitiesRequest extends InfoFlowRequest {
    public CitiesRequest(InfoFlowParameters infoFlowParameters, ResponseListener responseListener) {
        super(responseListener, infoFlowParameters);
    }

    @Override
    public final boolean matchesRequest(Object obj) {
        // instanceof is already false for null, so the null check changes nothing, and any two
        // CitiesRequest objects match.
        return obj != null && (obj instanceof CitiesRequest);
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
        // The path ends in "?" so the app parameters start the query, and the key is appended
        // last.
        StringBuilder append = new StringBuilder(getHost()).append("cities?").append(getAppParam()).append("&uc_param_str=");
        return append.append(RequestHelper.getEncryptKey()).toString();
    }
}
