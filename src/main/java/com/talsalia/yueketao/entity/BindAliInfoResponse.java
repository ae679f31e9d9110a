/*
 * Holds one reply as a status code and a nested InfoBean of two strings, each stored and returned
 * as it is through plain accessors.
 */
package com.talsalia.yueketao.entity;

/**
 * Reply to the shop account query: the bound real name and Alipay account.
 */
public class BindAliInfoResponse {

    private int code;
    /**
     * The nested bean sits under info, not data as in most replies here, and it is null until
     * setInfo runs.
     */
    private InfoBean info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        private String real_name;
        private String alipay;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }
    }
}
