/*
 * Accepts requests, throttles them by NetworkConfig.submitInterval, records each accepted one in a
 * shared pending list and hands it to a background SubmitTask that dispatches it. The single
 * scheduler is created lazily by getInstance, and the pending list is guarded by locking on that
 * instance.
 */
package com.uc.application.infoflow.model.network;

import com.uc.application.infoflow.model.network.framework.Request;
import com.uc.application.infoflow.model.network.framework.RequestState;
import com.uc.application.infoflow.model.util.NetworkConfig;
import com.uc.application.infoflow.model.util.TaskDispatcher;
import com.uc.application.infoflow.model.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public final class RequestScheduler {
    public static RequestScheduler instance;
    public List<Request> pendingRequests = new ArrayList<>();
    /**
     * Updated only when a request is accepted, so rejected or duplicate submissions do not push
     * the next allowed time back.
     */
    private long lastSubmitTime = 0;

    private RequestScheduler() {
    }

    public static RequestScheduler getInstance() {
        if (instance == null) {
            instance = new RequestScheduler();
        }
        return instance;
    }

    // A request counts as queued when it has already started or is still pending.
    private boolean isRequestQueued(Request request) {
        if (request.getState() != RequestState.STARTED) {
            synchronized (instance) {
                if (!pendingRequests.contains(request)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final boolean submit(Request request) {
        int interval = NetworkConfig.submitInterval;
        // Submissions arriving faster than the configured interval are rejected.
        if (interval <= 0 || TimeUtil.currentTime() - lastSubmitTime >= ((long) interval)) {
            boolean submitted = false;
            // A request that has already started or is still pending makes submit return false
            // without adding it again or resetting the timer.
            if (!isRequestQueued(request)) {
                submitted = true;
                synchronized (instance) {
                    if (!pendingRequests.contains(request)) {
                        pendingRequests.add(request);
                    }
                }
                this.lastSubmitTime = TimeUtil.currentTime();
                TaskDispatcher.dispatch(3, new SubmitTask(this, request));
            }
            return submitted;
        }
        request.deliverRestricted();
        return false;
    }
}
