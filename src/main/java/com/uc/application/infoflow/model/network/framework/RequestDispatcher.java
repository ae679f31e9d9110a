package com.uc.application.infoflow.model.network.framework;

import com.uc.application.infoflow.model.network.RequestScheduler;
import com.uc.application.infoflow.model.network.bean.ErrorReason;
import com.uc.application.infoflow.model.network.request.ResponseHandler;
import com.uc.application.infoflow.model.network.request.connection.Connection;
import com.uc.application.infoflow.model.network.request.http.RequestExecutor;

import java.net.HttpURLConnection;
import java.util.Iterator;

/**
 * Sends one accepted request on the calling worker thread through RequestExecutor, hands the body
 * or the failure to the request (which delivers to its listener on the main thread) and takes the
 * request off RequestScheduler's pending list, so that a later equal request is accepted again.
 */
public final class RequestDispatcher {
    /** Connect and read timeout, in milliseconds. */
    static final int TIMEOUT = 15000;

    private RequestDispatcher() {
    }

    public static void dispatch(final Request request) {
        // Set before sending, so a FINISHED state later means a handler has already answered.
        request.setState(RequestState.STARTED);
        ResponseHandler handler = new ResponseHandler() {
            @Override
            public void onResponse(byte[] data) {
                // Removed from the pending list before the body is handled, so the list is freed
                // even when handling throws and a listener may resubmit an equal request.
                finish(request);
                try {
                    request.handleResponse(data);
                } catch (RequestException e) {
                    // A body the request cannot handle reaches the listener as HTTP 503 "bad
                    // response".
                    deliverError(request, ErrorReason.netError(HttpURLConnection.HTTP_UNAVAILABLE, "bad response"));
                }
            }

            @Override
            public void onError(int code, String message) {
                finish(request);
                deliverError(request, ErrorReason.netError(code, message));
            }
        };
        try {
            RequestExecutor executor = new RequestExecutor(handler);
            executor.setTimeout(TIMEOUT);
            Connection connection = executor.openConnection(request.getFullUrl());
            connection.setMethod(request.getRequestMethod());
            // A request with hasBody false sends no body, whatever getBody holds.
            byte[] body = request.hasBody() ? request.getBody() : null;
            if (body != null) {
                connection.setContentType(InfoFlowNetConstDef.CONTENT_TYPE);
                // The gzip bodies (NotIn, Comment, Follow, ClientEvent) say so; Dislike's is plain.
                if (body.length > 1 && body[0] == (byte) 0x1f && body[1] == (byte) 0x8b) {
                    connection.setContentEncoding(InfoFlowNetConstDef.GZIP_ENCODING);
                }
                connection.writeBody(body);
            }
            // Blocks this worker thread and ends in one of the handler's two methods.
            executor.execute();
        } catch (RuntimeException e) {
            // A malformed URL leaves the connection unopened.
            if (request.getState() != RequestState.FINISHED) {
                finish(request);
                deliverError(request, ErrorReason.netError(HttpURLConnection.HTTP_UNAVAILABLE, String.valueOf(e.getMessage())));
            }
        }
    }

    private static void deliverError(Request request, ErrorReason errorReason) {
        try {
            request.onError(errorReason);
        } catch (RequestException e) {
            // InfoFlowRequest has already marked the host as failing.
        }
    }

    /**
     * Marks the request FINISHED, then drops it by identity (==), so an equal but distinct request
     * stays pending.
     */
    private static void finish(Request request) {
        request.setState(RequestState.FINISHED);
        RequestScheduler scheduler = RequestScheduler.getInstance();
        // Iteration and removal run under the scheduler's monitor; any other code that touches
        // pendingRequests must lock the same object.
        synchronized (scheduler) {
            Iterator<Request> it = scheduler.pendingRequests.iterator();
            while (it.hasNext()) {
                if (it.next() == request) {
                    it.remove();
                    // At most one entry is removed.
                    break;
                }
            }
        }
    }
}
