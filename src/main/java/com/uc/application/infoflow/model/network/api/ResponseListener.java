package com.uc.application.infoflow.model.network.api;

import com.uc.application.infoflow.model.network.bean.ErrorReason;
import com.uc.application.infoflow.model.network.response.InfoFlowNetResponse;

/**
 * Receives the outcome of one request: the parsed result, or the reason it failed.
 */
public interface ResponseListener<T> {
    void onResponse(InfoFlowNetResponse<T> response);

    /**
     * Called in place of onResponse when the request fails.
     */
    void onErrorResponse(ErrorReason errorReason);
}
