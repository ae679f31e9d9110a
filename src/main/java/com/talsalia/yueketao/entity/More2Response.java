/*
 * Holds one reply as a status code and a list of DataBean entries, each with a url and an icon
 * string. It matches MoreResponse except for the title field.
 */
package com.talsalia.yueketao.entity;

import java.util.List;

/**
 * Reply to the second "more" query: icon tiles with a link.
 */
public class More2Response {

    private int code;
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
         * Both strings are stored unchecked, so an empty or null url passes through as it is.
         */
        private String url;
        private String icon;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
