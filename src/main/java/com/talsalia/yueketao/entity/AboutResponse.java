package com.talsalia.yueketao.entity;

/**
 * Reply to the about-us query: the text to show.
 */
public class AboutResponse {

    /**
     * Stays 0 when never set.
     */
    private int code;
    /**
     * Null until set; the text is stored as given.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
