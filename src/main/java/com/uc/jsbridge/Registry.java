package com.uc.jsbridge;

/**
 * Shared bridge state read by the handlers.
 */
public final class Registry {
    /**
     * The only CallbackHolder, shared by every handler.
     */
    private static final CallbackHolder callbackHolder = new CallbackHolder();

    private Registry() {
    }

    public static CallbackHolder getCallbackHolder() {
        return callbackHolder;
    }
}
