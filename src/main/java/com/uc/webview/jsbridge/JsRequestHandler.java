package com.uc.webview.jsbridge;

public abstract interface JsRequestHandler
{
    public abstract String startRequest(String paramString);

    public abstract String startRequest(String paramString, String[] paramArrayOfString);

    public abstract void setCallback(JsMethodHandler paramJsMethodHandler);
}
