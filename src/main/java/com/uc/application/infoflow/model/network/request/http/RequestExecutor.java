/*
 * Runs one HTTP request on the calling worker thread. openConnection wraps the url and applies the
 * stored timeout, the caller configures the returned Connection, and execute connects, reads the
 * whole body on a 200 response and reports to the ResponseHandler. setTimeout must come before
 * openConnection, because the timeout is applied only when the connection is opened.
 */
package com.uc.application.infoflow.model.network.request.http;

import android.os.Looper;

import com.uc.application.infoflow.model.network.request.ResponseHandler;
import com.uc.application.infoflow.model.network.request.connection.Connection;
import com.uc.application.infoflow.model.network.request.connection.NetworkClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;

public final class RequestExecutor implements NetworkClient {
    private final ResponseHandler listener;
    private HttpUrlConnection connection;
    /**
     * Milliseconds handed to HttpURLConnection for both the connect and the read timeout, where
     * zero means no timeout.
     */
    private int timeout;

    public RequestExecutor(ResponseHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public final Connection openConnection(String url) {
        this.connection = new HttpUrlConnection(url);
        this.connection.connection.setConnectTimeout(this.timeout);
        this.connection.connection.setReadTimeout(this.timeout);
        return this.connection;
    }

    @Override
    public final void execute() {
        HttpUrlConnection conn = this.connection;
        ResponseHandler listener = this.listener;
        // Blocking I/O on the main looper is refused with an exception before anything is opened.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new RuntimeException("Do not send a network request in main thread!");
        }
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            conn.connection.connect();
            int responseCode = conn.connection.getResponseCode();
            // Only 200 counts as success; any other status, including other 2xx codes, goes to
            // onError with the server's message.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = conn.connection.getInputStream();
                byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    // A read of 0 or -1 ends the loop, and the collected bytes go to onResponse in
                    // one array.
                    if (read > 0) {
                        byteArrayOutputStream.write(buffer, 0, read);
                    } else {
                        break;
                    }
                }
                byte[] data = byteArrayOutputStream.toByteArray();
                listener.onResponse(data);
            } else {
                listener.onError(responseCode, conn.connection.getResponseMessage());
            }
        } catch (SocketTimeoutException e) {
            // A timeout maps to 408 and any other I/O failure to 503, so listeners get an
            // HTTP-like code even when no response arrived.
            listener.onError(HttpURLConnection.HTTP_CLIENT_TIMEOUT, e.getMessage());
        } catch (IOException e) {
            listener.onError(HttpURLConnection.HTTP_UNAVAILABLE, e.getMessage());
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (IOException e) {
            }
        }
    }
}
