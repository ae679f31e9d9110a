/*
 * Holds a WeChat pay settings reply: a status code and a DataBean with appid, mchid and appkey.
 * All three are plain Strings, and none is checked. data is null until set, so callers must test
 * it before copying the values anywhere.
 */
package com.talsalia.yueketao.entity;

/**
 * Reply to the WeChat pay settings query.
 */
public class WechatResponse {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String appid;
        private String mchid;
        private String appkey;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getMchid() {
            return mchid;
        }

        public void setMchid(String mchid) {
            this.mchid = mchid;
        }

        public String getAppkey() {
            return appkey;
        }

        public void setAppkey(String appkey) {
            this.appkey = appkey;
        }
    }
}
