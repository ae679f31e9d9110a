/*
 * Runnable queued by BaseRequest.deliverError; when the dispatcher runs it, it hands one error to
 * the owning request's listener.
 */
package com.uc.application.infoflow.model.network.framework;

import com.uc.application.infoflow.model.network.bean.ErrorReason;

final class ErrorTask implements Runnable {
    final ErrorReason error;
    final BaseRequest owner;

    ErrorTask(BaseRequest baseRequest, ErrorReason errorReason) {
        this.owner = baseRequest;
        this.error = errorReason;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The URL is read when the task runs, not when it is queued.
        this.error.setUrl(this.owner.getUrl());
        this.owner.listener.onErrorResponse(this.error);
    }
}
