/*
 * Adapts java.net.HttpURLConnection to the Connection interface, with each setter writing straight
 * to the wrapped connection. RequestExecutor reads the connection field directly to set timeouts,
 * connect and read the response. Headers and the method must be set before writeBody, because
 * HttpURLConnection rejects request changes once its output stream has been opened.
 */
package com.uc.application.infoflow.model.network.request.http;

import com.uc.application.infoflow.model.network.request.connection.Connection;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public final class HttpUrlConnection implements Connection {
    HttpURLConnection connection;

    public HttpUrlConnection(String url) {
        try {
            // openConnection does not contact the server yet; a malformed url or an I/O failure
            // leaves connection null.
            this.connection = (HttpURLConnection) new URL(url).openConnection();
        } catch (MalformedURLException e) {
        } catch (IOException e2) {
        }
    }

    @Override
    public final void setHeader(String key, String value) {
        this.connection.setRequestProperty(key, value);
    }

    @Override
    public final void writeBody(byte[] body) {
        try {
            // getOutputStream needs output enabled first and also opens the connection; the stream
            // is closed right after the single write.
            this.connection.setDoOutput(true);
            OutputStream outputStream = this.connection.getOutputStream();
            outputStream.write(body);
            outputStream.close();
        } catch (IOException e) {
        }
    }

    @Override
    public final void setMethod(String method) {
        try {
            this.connection.setRequestMethod(method);
        } catch (ProtocolException e) {
        }
    }

    @Override
    public final void setContentType(String contentType) {
        this.connection.setRequestProperty("Content-Type", contentType);
    }

    @Override
    public final void setContentEncoding(String contentEncoding) {
        this.connection.setRequestProperty("Content-Encoding", contentEncoding);
    }
}
