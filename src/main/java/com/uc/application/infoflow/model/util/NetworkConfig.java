package com.uc.application.infoflow.model.util;

/**
 * Request scheduling options.
 */
public final class NetworkConfig {
    /**
     * Least gap in milliseconds between two accepted submissions; 0 or less turns the throttle off.
     */
    public static int submitInterval;

    private NetworkConfig() {
    }
}
