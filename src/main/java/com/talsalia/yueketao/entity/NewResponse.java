/*
 * Holds one reply as a status code and one nested DataBean with a title and a content string. It
 * is not a list, so the reply carries a single entry.
 */
package com.talsalia.yueketao.entity;

/**
 * Reply to the news query: the latest notice.
 */
public class NewResponse {

    private int code;
    /**
     * Null until setData runs, so check it before calling getTitle or getContent.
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
