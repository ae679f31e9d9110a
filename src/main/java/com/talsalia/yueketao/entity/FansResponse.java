/*
 * Holds one reply as a status code and a list of DataBean entries, one per listed person, each
 * with an int id and five strings behind plain accessors.
 */
package com.talsalia.yueketao.entity;

import java.util.List;

/**
 * Reply to a fans query: one entry per fan.
 */
public class FansResponse {

    private int code;
    /**
     * Null until setData runs. The list is kept and returned as the same reference.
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
        private String phone;
        /**
         * level stays a String, so ordering by it is text order: "10" sorts before "9".
         */
        private String level;
        /**
         * createdAt is a plain String with no parsing here. It is camelCase while most fields here
         * use underscores, and its accessors follow that exact name.
         */
        private String createdAt;
        private String nickname;
        private String img;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
