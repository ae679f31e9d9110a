/*
 * Carries one failed request's outcome to a listener: a numeric code, a message, and whether the
 * failure came from the network or from the data. The request framework fills in the URL and the
 * caller extra before delivery. Instances come only from the two factories, which differ just in
 * the net-error flag.
 */
package com.uc.application.infoflow.model.network.bean;

public class ErrorReason {
    /**
     * Local codes are negative. BaseRequest also passes any nonzero server status through as the
     * code, so these share one code space with server values.
     */
    public static final int ILLEGAL_DATA = -1001;
    public static final int OUT_OF_MEMORY = -1003;
    public static final int REQUEST_RESTRICTED = -1002;
    private int errorCode;
    private Object extra;
    private boolean isNetError;
    private String message;
    private String url;

    /**
     * Private, so callers must pick dataError or netError, and that choice sets isNetError.
     */
    private ErrorReason() {
    }

    public static ErrorReason dataError(int errorCode, String message) {
        ErrorReason errorReason = new ErrorReason();
        errorReason.errorCode = errorCode;
        errorReason.message = message;
        errorReason.isNetError = false;
        return errorReason;
    }

    public static ErrorReason netError(int errorCode, String message) {
        ErrorReason errorReason = new ErrorReason();
        errorReason.errorCode = errorCode;
        errorReason.message = message;
        errorReason.isNetError = true;
        return errorReason;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public Object getExtra() {
        return this.extra;
    }

    public String getMessage() {
        return this.message;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isNetError() {
        return this.isNetError;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNetError(boolean netError) {
        this.isNetError = netError;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Only code and message are printed; url, extra and the net flag are left out. For example, a
     * restricted request prints "code : -1002 msg : ".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("code : ").append(this.errorCode).append(" msg : ").append(this.message);
        return sb.toString();
    }
}
