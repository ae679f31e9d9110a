/*
 * Holds one reply as a status code and a list of DataBean entries, each with three int fields and
 * six string fields behind plain accessors. The list sits directly under data instead of being
 * wrapped in an inner object.
 */
package com.talsalia.yueketao.entity;

import java.util.List;

/**
 * Reply to the coupon package query: the coupons the user holds.
 */
public class CouponsResponse {

    private int code;
    /**
     * Null until setData runs. An empty list and a missing one are different states that a reader
     * must handle separately.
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
         * The int fields id, random and store_id read 0 until set, so a 0 cannot be told apart
         * from an unset value.
         */
        private int id;
        private String title;
        private String content;
        /**
         * Start and end times stay Strings, so any before-or-after check has to parse them;
         * nothing here does.
         */
        private String start_time;
        private String end_time;
        /**
         * store_name and store_id are set separately, and nothing ties one to the other.
         */
        private String store_name;
        private int random;
        private int store_id;
        private String head_img;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public int getRandom() {
            return random;
        }

        public void setRandom(int random) {
            this.random = random;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }
    }
}
