package com.talsalia.yueketao.entity;

/**
 * Reply to sending a verification code: a message to show.
 */
public class VCodeResponse {

    /**
     * As an int, code cannot tell a missing value from 0.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
