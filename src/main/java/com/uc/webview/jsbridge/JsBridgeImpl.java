/*
 * Concrete request object exposed as ucweb. Queued requests go to the JsMethodHandler installed
 * through setCallback and return null while none is set; token requests always get null.
 */
package com.uc.webview.jsbridge;

public final class JsBridgeImpl extends AbstractJsRequest
{
    /**
     * JsBridgeManager installs a JsDispatchHandler here right after construction.
     */
    private JsMethodHandler handler;
    
    JsBridgeImpl() {
        this.handler = null;
    }
    
    @Override
    public final String dispatchRequest(final String method, final String[] args) {
        String invoke = null;
        if (this.handler != null) {
            invoke = this.handler.invoke(method, args);
        }
        return invoke;
    }

    @Override
    public final String dispatchToken(final String method, final String[] args) {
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
