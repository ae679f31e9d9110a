package com.uc.application.infoflow.model.network.bean;

/**
 * The status envelope of an answer: 0 means success, anything else is an error code with a message.
 */
public class Status {
    private final int status;
    private final String message;

    public Status(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public Status(int status) {
        // A status without a message gets "", so getMessage never returns null from this
        // constructor.
        this(status, "");
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }
}
