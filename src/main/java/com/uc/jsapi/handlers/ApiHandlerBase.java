package com.uc.jsapi.handlers;

import com.uc.jsbridge.CallResult;
import com.uc.jsbridge.StatusCode;

/**
 * Base of the API handlers: the shared error results and the per-call hooks.
 */
public abstract class ApiHandlerBase {
    /**
     * One shared instance of each for every handler.
     */
    static final CallResult invalidParamsResult = new CallResult(StatusCode.invalidArgsCode, "");
    static final CallResult errorResult = new CallResult(StatusCode.noResultCode, "");

    public void prepare() {
    }

    /**
     * Notification is on unless a handler overrides this.
     */
    public boolean isNotifyEnabled() {
        return true;
    }
}
