/*
 * Wraps the system clock so that callers read the current time in one place.
 */
package com.uc.application.infoflow.model.util;

public final class TimeUtil {
    private TimeUtil() {
    }

    /**
     * Wall-clock time in milliseconds.
     */
    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
