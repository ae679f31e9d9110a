/*
 * Holds one reply as a status code, a message and a nested DataBean with a single string, all
 * behind plain accessors.
 */
package com.talsalia.yueketao.entity;

/**
 * Reply to the forgotten-password request: the password on success, else a message.
 */
public class ForgetResponse {

    private int code;
    private String msg;
    /**
     * Stays null when the reply carries no nested object, so check it before calling getPwd.
     */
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

        private String pwd;

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }
    }
}
