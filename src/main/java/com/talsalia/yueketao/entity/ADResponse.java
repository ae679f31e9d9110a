/*
 * Holds one reply as plain mutable state: an int status code and one nested DataBean of six string
 * lists. Each value is written and read only through its own setter and getter. Nothing is
 * computed or checked, and each getter returns exactly the reference its setter last stored.
 */
package com.talsalia.yueketao.entity;

import java.util.List;

/**
 * Reply to the ad query: dialer banner (pic1), discover banner (pic2), notice texts, hotline.
 */
public class ADResponse {

    private int code;
    /**
     * Stays null until setData runs, so callers must check it before reaching any of the lists.
     */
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

        /**
         * Each of the six lists is stored on its own. The class keeps no link between a picture
         * list and its _url list, such as equal length or matching order, and every list is null
         * until set.
         */
        private List<String> pic1;
        private List<String> pic1_url;
        private List<String> pic2;
        private List<String> pic2_url;
        private List<String> txt1;
        private List<String> hotline;

        public List<String> getPic1() {
            return pic1;
        }

        public void setPic1(List<String> pic1) {
            this.pic1 = pic1;
        }

        public List<String> getPic1_url() {
            return pic1_url;
        }

        public void setPic1_url(List<String> pic1_url) {
            this.pic1_url = pic1_url;
        }

        public List<String> getPic2() {
            return pic2;
        }

        public void setPic2(List<String> pic2) {
            this.pic2 = pic2;
        }

        public List<String> getPic2_url() {
            return pic2_url;
        }

        public void setPic2_url(List<String> pic2_url) {
            this.pic2_url = pic2_url;
        }

        public List<String> getTxt1() {
            return txt1;
        }

        public void setTxt1(List<String> txt1) {
            this.txt1 = txt1;
        }

        public List<String> getHotline() {
            return hotline;
        }

        public void setHotline(List<String> hotline) {
            this.hotline = hotline;
        }
    }
}
