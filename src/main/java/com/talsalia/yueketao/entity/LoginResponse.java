package com.talsalia.yueketao.entity;

/**
 * Reply to logging in: code 1 with the user id, 3 for an unknown number, and a message.
 */
public class LoginResponse {

    /**
     * Compared by value: 1 for success, 3 for an unknown number. An unset code reads 0, which is
     * neither.
     */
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
         * The uid is a String, not an int, so keep it unparsed.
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
