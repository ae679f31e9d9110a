/*
 * Runnable that RequestScheduler.submit passes to the task dispatcher, so that the request reaches
 * RequestDispatcher when the task runs rather than during submit.
 */
package com.uc.application.infoflow.model.network;

import com.uc.application.infoflow.model.network.framework.Request;
import com.uc.application.infoflow.model.network.framework.RequestDispatcher;

final class SubmitTask implements Runnable {
    final RequestScheduler scheduler;
    final Request request;

    SubmitTask(RequestScheduler requestScheduler, Request request) {
        this.scheduler = requestScheduler;
        this.request = request;
    }

    @Override
    public final void run() {
        RequestDispatcher.dispatch(request);
    }
}
