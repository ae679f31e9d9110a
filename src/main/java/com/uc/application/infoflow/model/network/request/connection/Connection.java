/*
 * Minimal request-side view of an HTTP connection: headers, method, content type and encoding, and
 * a body to write.
 */
package com.uc.application.infoflow.model.network.request.connection;

public interface Connection {
    void setHeader(String key, String value);

    void writeBody(byte[] body);

    void setMethod(String method);

    void setContentType(String contentType);

    void setContentEncoding(String contentEncoding);
}
