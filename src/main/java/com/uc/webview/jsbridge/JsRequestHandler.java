/*
 * Contract for objects exposed as ucweb: two forms of startRequest, and installing the handler
 * that requests reach.
 */
package com.uc.webview.jsbridge;

public abstract interface JsRequestHandler
{
    public abstract String startRequest(String method);

    public abstract String startRequest(String method, String[] args);

    public abstract void setCallback(JsMethodHandler handler);
}
