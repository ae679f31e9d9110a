package com.uc.application.infoflow.model.network.framework;

/**
 * Where a request is: built, being sent by RequestDispatcher, or answered (body or error).
 */
public enum RequestState {
    INIT,
    STARTED,
    /**
     * Set in RequestDispatcher.finish before the body or error is handed on.
     */
    FINISHED
}
