package com.talsalia.yueketao.entity;

/**
 * Reply to changing the profile: status 0 means done.
 */
public class UpHeadResponse {

    /**
     * This reply carries status, unlike the code the other replies use.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
