package com.uc.jsbridge;

import java.util.HashMap;

/**
 * This class contains all ApiHandler instances, after getting them,
 * can route MethodName to specific ApiHandler to execute this Method.
 */
public final class HandlerRegistry {
    /**
     * Handed to every BaseApiHandler that JsBridge.invoke creates.
     */
    ApiWhitelist whitelist;
    //host passed to the handlers that need it
    JsHost host;
    //save all ApiHandler instances
    HashMap<String, ApiHandler> handlers = new HashMap<>();

    /**
     * Starts with no handlers. JsBridge.invoke fills the map lazily, keyed by full method name.
     */
    public HandlerRegistry(ApiWhitelist whitelist, JsHost host) {
        this.whitelist = whitelist;
        this.host = host;
    }
}
