package com.uc.webview.jsbridge;

public final class JsBridgeImpl extends AbstractJsRequest
{
    private JsMethodHandler handler;
    
    private JsBridgeImpl() {
        this.handler = null;
    }

    JsBridgeImpl(final byte b) {
        this();
    }
    
    @Override
    public final String dispatchRequest(final String s, final String[] array) {
        String invoke = null;
        if (this.handler != null) {
            invoke = this.handler.invoke(s, array);
        }
        return invoke;
    }

    @Override
    public final String dispatchToken(final String s, final String[] array) {
        // token requests are not answered here
        if (this.handler == null) {
        }
        return null;
    }

    @Override
    public void setCallback(final JsMethodHandler handler) {
        this.handler = handler;
    }
}
