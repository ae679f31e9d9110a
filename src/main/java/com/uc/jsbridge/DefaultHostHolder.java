package com.uc.jsbridge;

/**
 * Holds the host that a new JsBridge passes to its handlers.
 */
final class DefaultHostHolder {
    /**
     * An empty JsHost; every new JsBridge gets this same object.
     */
    static final JsHost defaultHost = new JsHost() {
    };

    private DefaultHostHolder() {
    }
}
