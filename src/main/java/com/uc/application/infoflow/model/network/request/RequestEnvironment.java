package com.uc.application.infoflow.model.network.request;

/**
 * Holds the one RequestHelper shared by the requests, the setting and the JS bridge.
 */
public final class RequestEnvironment {
    private static final RequestHelper helper = new RequestHelper();

    private RequestEnvironment() {
    }

    public static RequestHelper getHelper() {
        return helper;
    }

    /**
     * Alias of getHelper; both return the one helper made when this class loads.
     */
    public static RequestHelper getInstance() {
        return helper;
    }
}
