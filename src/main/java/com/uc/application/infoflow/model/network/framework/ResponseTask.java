/*
 * Runnable queued by BaseRequest.handleResponse that passes one successful response to the owning
 * request's listener when run.
 */
package com.uc.application.infoflow.model.network.framework;

import com.uc.application.infoflow.model.network.response.InfoFlowNetResponse;

final class ResponseTask implements Runnable {
    final BaseRequest owner;
    final InfoFlowNetResponse response;

    ResponseTask(BaseRequest baseRequest, InfoFlowNetResponse infoFlowNetResponse) {
        this.owner = baseRequest;
        this.response = infoFlowNetResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // listener is not checked here; BaseRequest queues this task only when listener is
        // non-null.
        this.owner.listener.onResponse(this.response);
    }
}
