package com.uc.application.infoflow.model.network.framework;

import com.uc.application.infoflow.model.util.TimeUtil;

/**
 * Counts a request's failures and keeps the time of the last one, for retry timing.
 */
public class RequestTimer {
    private int failureCount;
    private long lastFailureTime;

    public void markFailure() {
        this.failureCount++;
        // Wall-clock time, so a change of the device clock shifts the retry timing.
        this.lastFailureTime = TimeUtil.currentTime();
    }
}
