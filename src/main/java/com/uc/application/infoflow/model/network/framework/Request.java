/*
 * Contract that the network layer drives for one request: it reads the URL, method and body,
 * tracks the request's state, and feeds back a reply, an error or a restriction.
 */
package com.uc.application.infoflow.model.network.framework;

import com.uc.application.infoflow.model.network.bean.ErrorReason;

public interface Request {
    void deliverRestricted();

    String getFullUrl();

    byte[] getBody();

    RequestState getState();

    String getUrl();

    void handleResponse(byte[] data) throws RequestException;

    boolean hasBody();

    void onError(ErrorReason errorReason) throws RequestException;

    void setState(RequestState state);

    String getRequestMethod();
}
