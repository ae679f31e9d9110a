package com.talsalia.yueketao.entity;

/**
 * Reply to binding an Alipay account.
 */
public class BindAliResponse {

    /**
     * Only the status code is held, and it reads 0 until set.
     */
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
