package com.uc.webview.jsbridge;

/**
 * Receives the requests a page sends through the ucweb object.
 */
public interface JsMethodHandler {
    /**
     * Some page requests (onmore, onmore.finish) pass no argument list.
     */
    String invoke(String method, String[] args);
}
