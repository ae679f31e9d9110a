package com.uc.application.infoflow.model.network;

import com.uc.application.infoflow.model.network.api.InfoFlowParameters;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Static helpers for the info-flow request parameters and query strings; not instantiable.
 */
public final class UrlHelper {
    private UrlHelper() {
    }

    /**
     * A null parameters object becomes a new empty one, so requests can always read it.
     */
    public static InfoFlowParameters normalizeParameters(InfoFlowParameters parameters) {
        return parameters != null ? parameters : new InfoFlowParameters();
    }

    /**
     * Writes each pair as "&key=value" with the value URL-encoded; keys are stored with their
     * trailing "=" ("count=" gives "&count=20"). A null or empty map gives "".
     */
    public static String toQueryString(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                // Each pair starts with '&', so a non-empty result always begins with '&'.
                sb.append('&').append(key);
                // A key ending in "=" gets no second one, so "count" and "count=" both give
                // "&count=20".
                if (!key.endsWith("=")) {
                    sb.append('=');
                }
                try {
                    // A null value is written as empty ("&key="); URLEncoder turns a space into
                    // "+".
                    sb.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // The raw value goes in unencoded here, but Java always supports UTF-8.
                    sb.append(entry.getValue());
                }
            }
        }
        return sb.toString();
    }
}
