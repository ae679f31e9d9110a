package com.uc.application.infoflow.model.network.response;

/**
 * A successful answer as handed to a ResponseListener: the request's parsed result and its extra.
 */
public class InfoFlowNetResponse<T> {
    /**
     * Null until setResult is called.
     */
    private T result;
    /**
     * Whatever the request adds beside the result; may be null, and readers must cast it.
     */
    private Object extra;

    public T getResult() {
        return this.result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public Object getExtra() {
        return this.extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
