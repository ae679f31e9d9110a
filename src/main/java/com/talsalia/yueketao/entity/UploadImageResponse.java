/*
 * Mutable holder pairing an int code with a string img_src, each read and written through a getter
 * and setter.
 */
package com.talsalia.yueketao.entity;

public class UploadImageResponse {

    private int code;
    private String img_src;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getImg_src() {
        return img_src;
    }

    public void setImg_src(String img_src) {
        this.img_src = img_src;
    }
}
