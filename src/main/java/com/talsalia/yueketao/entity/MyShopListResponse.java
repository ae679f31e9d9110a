/*
 * Holds one reply as a status code and a list of DataBean entries, one per shop, each with three
 * int fields and four strings behind plain accessors.
 */
package com.talsalia.yueketao.entity;

import java.util.List;

/**
 * Reply to the user's shop list query.
 */
public class MyShopListResponse {

    private int code;
    /**
     * Null until setData runs, and the list is kept and returned by reference.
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

        private int id;
        private String name;
        /**
         * hot is an int, so it reads 0 when never set and cannot hold a fraction.
         */
        private int hot;
        private String introduction;
        /**
         * business_hours stays a single String; nothing here splits it into opening and closing
         * times.
         */
        private String business_hours;
        /**
         * online is an int, not a boolean, so any value such as 2 or -1 is stored as given. A
         * reader must choose how to treat values other than 0 and 1.
         */
        private int online;
        private String head_img;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getHot() {
            return hot;
        }

        public void setHot(int hot) {
            this.hot = hot;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public void setBusiness_hours(String business_hours) {
            this.business_hours = business_hours;
        }

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }
    }
}
