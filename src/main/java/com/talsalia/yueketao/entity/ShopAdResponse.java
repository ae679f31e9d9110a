/*
 * Holds a shop slide reply: a status code and a list of slides, each pairing an image source with
 * a link. The list is null until set, so callers must check it before iterating.
 */
package com.talsalia.yueketao.entity;

import java.util.List;

/**
 * Reply to the shop slide query: one image and link per slide.
 */
public class ShopAdResponse {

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

    /**
     * Has the same two fields as TradingAdResponse.DataBean but is a distinct type, so one cannot
     * be used in place of the other without copying.
     */
    public static class DataBean {

        private String img_src;
        private String link_url;

        public String getImg_src() {
            return img_src;
        }

        public void setImg_src(String img_src) {
            this.img_src = img_src;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }
    }
}
