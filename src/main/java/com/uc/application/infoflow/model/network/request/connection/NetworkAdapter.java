package com.uc.application.infoflow.model.network.request.connection;

/**
 * The network layer a RequestHelper may hold.
 */
public interface NetworkAdapter {
}
