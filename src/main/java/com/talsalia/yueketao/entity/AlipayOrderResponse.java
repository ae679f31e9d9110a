package com.talsalia.yueketao.entity;

/**
 * Reply to placing a package order.
 */
public class AlipayOrderResponse {

    /**
     * Only a status code is held, and it reads 0 until set.
     */
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
