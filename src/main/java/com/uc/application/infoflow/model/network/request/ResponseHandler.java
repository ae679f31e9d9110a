package com.uc.application.infoflow.model.network.request;

/**
 * Receives the outcome of one HTTP exchange: the body of a 200 answer, or a status code and message.
 */
public interface ResponseHandler {
    /**
     * RequestDispatcher takes the request off the pending list before acting on either method.
     */
    void onResponse(byte[] data);

    void onError(int code, String message);
}
