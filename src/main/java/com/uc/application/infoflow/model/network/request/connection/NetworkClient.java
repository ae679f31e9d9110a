package com.uc.application.infoflow.model.network.request.connection;

/**
 * A blocking HTTP client: open a connection to a URL, configure it, then execute it once.
 */
public interface NetworkClient {
    void setTimeout(int timeout);

    Connection openConnection(String url);

    /**
     * Blocks the calling thread; call once, after openConnection and its configuration.
     */
    void execute();
}
