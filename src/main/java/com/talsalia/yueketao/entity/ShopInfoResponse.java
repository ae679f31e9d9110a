/*
 * Holds one shop's detail reply: a status code and a DataBean with identity, contact, hours,
 * location and image fields, plus a list of coupons. Callers read getData() and then its getters.
 * data is null until set; every unset String or list is null, and unset numbers read 0. The coupon
 * entries use their own nested CouponBean, separate from the one in ShopListResponse even though
 * the fields match.
 */
package com.talsalia.yueketao.entity;

import java.util.List;

/**
 * Reply to the shop detail query.
 */
public class ShopInfoResponse {

    private int code;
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

    /**
     * A single shop record. The setters do no checks, so whatever value they are given is kept as
     * is.
     */
    public static class DataBean {

        private int id;
        private String name;
        /**
         * Kept apart from telephone below; both are plain text with no format check.
         */
        private String phone;
        /**
         * An int, so a missing value reads 0 rather than null and cannot be told apart from a real
         * 0.
         */
        private int hot;
        private String event;
        private String introduction;
        private String business_hours;
        private String address;
        /**
         * lat and lng are Strings, not numbers, so convert them before any map or distance use.
         * For example, Double.parseDouble("22.5") gives 22.5, while empty text throws
         * NumberFormatException.
         */
        private String lat;
        private String lng;
        private String telephone;
        /**
         * An int flag that reads 0 both when the reply sends 0 and when it leaves the value out.
         */
        private int online;
        /**
         * Unlike lat and lng, this is a double; it defaults to 0.0 when unset.
         */
        private double distance;
        private String head_img;
        private String bg_img;
        /**
         * A single String, not a List; any splitting into separate images has to happen outside
         * this class.
         */
        private String img_list;
        /**
         * Null when unset, so callers must treat a missing coupon list differently from an empty
         * one.
         */
        private List<CouponBean> coupon;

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getHot() {
            return hot;
        }

        public void setHot(int hot) {
            this.hot = hot;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getBg_img() {
            return bg_img;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        public String getImg_list() {
            return img_list;
        }

        public void setImg_list(String img_list) {
            this.img_list = img_list;
        }

        public List<CouponBean> getCoupon() {
            return coupon;
        }

        public void setCoupon(List<CouponBean> coupon) {
            this.coupon = coupon;
        }

        /**
         * A coupon entry with an id, a title and content. It is a distinct type from
         * ShopListResponse's CouponBean despite the equal fields.
         */
        public static class CouponBean {

            private int id;
            private String title;
            private String content;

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
        }
    }
}
