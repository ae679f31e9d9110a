/*
 * Carries a registration reply: a status code, a message and a nested DataBean with the user id.
 * Callers reach the id through getData().getUid(). getData() is null until setData runs, so it
 * needs a check first.
 */
package com.talsalia.yueketao.entity;

/**
 * Reply to registering: the user id on success, and a message.
 */
public class RegisterResponse {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as a String, so the id is passed on as text and never parsed here.
         */
        private String uid;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
