package com.talsalia.yueketao.entity;

/**
 * Reply to a withdrawal request: the tip to show.
 */
public class ShopResultResponse {

    /**
     * As an int, code cannot tell a missing value from 0.
     */
    private int code;
    private String tips;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
