package com.uc.jsbridge;

/**
 * The JS callback a native caller waits for (base.invokeJsCallback).
 */
public final class CallbackHolder {
    /**
     * One holder per process through Registry; public and mutable.
     */
    public String pendingCallback;
}
