/*
 * Holds one reply as a status code and a list of DataBean entries, each a pair of title and
 * content strings behind plain accessors.
 */
package com.talsalia.yueketao.entity;

import java.util.List;

/**
 * Reply to the help query: one title and content per entry.
 */
public class HelpResponse {

    private int code;
    /**
     * List order is kept as it was given to setData, so entries come back in that order. It is
     * null until set.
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

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
