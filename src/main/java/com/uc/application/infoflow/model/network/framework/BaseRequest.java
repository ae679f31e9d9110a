/*
 * Implements the parts of Request that every concrete request shares and leaves the URL, method,
 * body and reply parsing to subclasses. A reply flows through handleResponse: the bytes become a
 * string, parseStatus decides success, and then either parseJson builds the result or an
 * ErrorReason is built. Both outcomes reach the listener through a task object. Transport failures
 * enter through onError, while deliverRestricted calls the listener directly on the calling
 * thread. The caller extra is copied into whatever reaches the listener, and the state field is
 * set and read by outside code.
 */
package com.uc.application.infoflow.model.network.framework;

import android.text.TextUtils;

import com.uc.application.infoflow.model.network.api.InfoFlowNetWorkApi;
import com.uc.application.infoflow.model.network.api.InfoFlowNetworkSetting;
import com.uc.application.infoflow.model.network.api.ResponseListener;
import com.uc.application.infoflow.model.network.bean.ErrorReason;
import com.uc.application.infoflow.model.network.bean.Status;
import com.uc.application.infoflow.model.network.request.RequestEnvironment;
import com.uc.application.infoflow.model.network.request.RequestHelper;
import com.uc.application.infoflow.model.network.response.InfoFlowNetResponse;
import com.uc.application.infoflow.model.util.NetworkUtils;
import com.uc.application.infoflow.model.util.TaskDispatcher;

import org.json.JSONObject;

/**
 * The shared request lifecycle: parse the status, record a failure for retry timing, and deliver
 * results to the listener through TaskDispatcher queue 2 (the main thread).
 */
public abstract class BaseRequest implements Request {
    /**
     * Copied into every response and error handed to the listener.
     */
    protected Object extra;
    /**
     * Package-private so ResponseTask and ErrorTask can call it. When it is null, replies are
     * still parsed and failures still recorded, but nothing is dispatched.
     */
    ResponseListener listener;
    private RequestState state;
    /**
     * Only markFailure is called on it in this class.
     */
    private RequestTimer timer;

    public BaseRequest(ResponseListener responseListener, Object extra) {
        this.extra = extra;
        this.state = RequestState.INIT;
        this.listener = responseListener;
        this.timer = new RequestTimer();
    }

    @Override // com.uc.application.infoflow.model.network.framework.Request
    public void handleResponse(byte[] data) throws RequestException {
        // A null or empty body leaves str empty, and that empty text still goes to parseStatus, so
        // each subclass decides whether an empty reply counts as success.
        String str = "";
        if (data != null && data.length != 0) {
            try {
                // Uses the platform default charset. A huge reply can exhaust memory here; that
                // case is reported as OUT_OF_MEMORY without touching the timer.
                str = new String(data);
            } catch (OutOfMemoryError unused) {
                deliverError(ErrorReason.dataError(ErrorReason.OUT_OF_MEMORY, "outOfMemory"));
                return;
            }
        }
        Status parseStatus = parseStatus(str);
        // A null status means the text could not be read as a status reply. It becomes
        // ILLEGAL_DATA with the raw text as the message; for example, an HTML page arrives as code
        // -1001 with that page as the message.
        if (parseStatus == null) {
            if (isRetryable()) {
                this.timer.markFailure();
            }
            parseStatus = new Status(ErrorReason.ILLEGAL_DATA, str);
        }
        // Any nonzero status, whether from the server or local, is an error; only 0 leads to
        // parseJson.
        if (parseStatus.getStatus() != 0) {
            deliverError(ErrorReason.dataError(parseStatus.getStatus(), parseStatus.getMessage()));
        } else if (this.listener != null) {
            JSONObject parseJson = parseJson(str);
            InfoFlowNetResponse infoFlowNetResponse = new InfoFlowNetResponse();
            infoFlowNetResponse.setResult(parseJson);
            infoFlowNetResponse.setExtra(this.extra);
            TaskDispatcher.dispatch(2, new ResponseTask(this, infoFlowNetResponse));
        }
    }

    /**
     * Backs equals: decides whether another object stands for the same request.
     */
    protected abstract boolean matchesRequest(Object obj);

    protected abstract JSONObject parseJson(String str);

    protected abstract Status parseStatus(String str);

    /**
     * A subclass returns false to keep its failures out of the timer; its errors are still
     * delivered.
     */
    public boolean isRetryable() {
        return true;
    }

    /**
     * Stamps the extra before queuing; ErrorTask adds the URL later, when it runs.
     */
    private void deliverError(ErrorReason errorReason) {
        if (this.listener != null) {
            errorReason.setExtra(this.extra);
            TaskDispatcher.dispatch(2, new ErrorTask(this, errorReason));
        }
    }

    @Override // com.uc.application.infoflow.model.network.framework.Request
    public void onError(ErrorReason errorReason) throws RequestException {
        // A transport error counts as a failure only while NetworkUtils reports a connection, so
        // errors while offline leave the timer alone.
        if (isRetryable() && NetworkUtils.isConnected()) {
            this.timer.markFailure();
        }
        deliverError(errorReason);
    }

    @Override // com.uc.application.infoflow.model.network.framework.Request
    public byte[] getBody() {
        return null;
    }

    @Override // com.uc.application.infoflow.model.network.framework.Request
    public final void deliverRestricted() {
        // Unlike the other delivery paths, this calls the listener synchronously on the caller's
        // thread, with code -1002 and an empty message.
        if (this.listener != null) {
            ErrorReason dataError = ErrorReason.dataError(ErrorReason.REQUEST_RESTRICTED, "");
            dataError.setExtra(this.extra);
            this.listener.onErrorResponse(dataError);
        }
    }

    @Override // com.uc.application.infoflow.model.network.framework.Request
    public final void setState(RequestState newState) {
        this.state = newState;
    }

    @Override // com.uc.application.infoflow.model.network.framework.Request
    public final RequestState getState() {
        return this.state;
    }

    @Override // com.uc.application.infoflow.model.network.framework.Request
    public final String getFullUrl() {
        String url = getUrl();
        // The signature is added only to URLs that carry the COMMON_PARAM marker, and any spaces
        // in the signed result are escaped as %20.
        if (!TextUtils.isEmpty(url) && url.contains(InfoFlowNetConstDef.COMMON_PARAM)) {
            url = RequestHelper.appendSignature(url).replace(" ", "%20");
        }
        String accessToken = InfoFlowNetWorkApi.getSetting().getAccessToken();
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(accessToken)) {
            // Joins with '&', which assumes url already holds a query string.
            url = url + String.format("&access_token=%s", accessToken);
        }
        // Under the HTTPS encrypt method, the imei general parameter is appended last, after the
        // token. Unlike the token, this happens even when url is empty.
        return InfoFlowNetworkSetting.getEncryptMethod().equals(InfoFlowNetworkSetting.EncryptMethod.HTTPS) ? url + "&imei=" + RequestEnvironment.getHelper().getSetting().getGeneralParamMap().get("imei") : url;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Identity is checked first, and otherwise the subclass's matchesRequest decides.
        return this == obj || matchesRequest(obj);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints the concrete class name and the state, for example "PathRequest state:INIT" for a
        // new request.
        sb.append(getClass().getSimpleName()).append(" state:").append(this.state);
        return sb.toString();
    }
}
