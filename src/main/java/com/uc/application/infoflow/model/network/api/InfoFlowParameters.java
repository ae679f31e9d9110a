/*
 * Carries the url parameters, the body parameters and an optional extra object for one feed
 * request. Getters fall back to a default, and putters replace null with an empty string. getEmpty
 * lazily hands out one shared instance, so writing into it affects every caller that receives it.
 */
package com.uc.application.infoflow.model.network.api;

import java.util.HashMap;
import java.util.Map;

public class InfoFlowParameters {
    private static InfoFlowParameters emptyInstance;
    public Object extra;
    private Map<String, String> urlParams = new HashMap<>();
    private Map<String, Object> bodyParams = new HashMap<>();

    @SuppressWarnings("unchecked")
    private static <T> T orDefault(Object value, T defaultValue) {
        // The cast is unchecked, so a stored value of another type surfaces as a
        // ClassCastException where the caller assigns the result.
        return value != null ? (T) value : defaultValue;
    }

    public static InfoFlowParameters getEmpty() {
        if (emptyInstance == null) {
            emptyInstance = new InfoFlowParameters();
        }
        return emptyInstance;
    }

    public <T> T getBodyParams(String key, T defaultValue) {
        return orDefault(bodyParams.get(key), defaultValue);
    }

    public Map<String, Object> getBodyParamsMap() {
        return bodyParams;
    }

    public String getUrlParams(String key, String defaultValue) {
        String value = urlParams.get(key);
        if (value == null) {
            // Example: a missing key with default "-1" returns "-1", and with a null default it
            // returns the empty string, so the result is never null.
            value = defaultValue;
        }
        if (value == null) {
            value = "";
        }
        return value;
    }

    public Map<String, String> getUrlParamsMap() {
        return urlParams;
    }

    public void putBodyParams(String key, String value) {
        String str = value;
        if (str == null) {
            str = "";
        }
        this.bodyParams.put(key, str);
    }

    public void putUrlParams(String key, Object value) {
        Object obj = value;
        if (obj == null) {
            obj = "";
        }
        // Any non-null value is stored through toString, so a Long id becomes its decimal text.
        this.urlParams.put(key, obj.toString());
    }
}
