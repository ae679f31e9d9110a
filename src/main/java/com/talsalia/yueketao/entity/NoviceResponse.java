/*
 * Holds one reply as a status code and a list of DataBean entries, each with img, url and title
 * strings behind plain accessors.
 */
package com.talsalia.yueketao.entity;

import java.util.List;

/**
 * Reply to the tutorials query: one card per tutorial.
 */
public class NoviceResponse {

    private int code;
    /**
     * Null until setData runs. Order and contents are kept exactly as set.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each entry has the same three strings as MoreResponse's entries, with img in place of
         * icon.
         */
        private String img;
        private String url;
        private String title;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
