/*
 * Holds a shop list reply: a status code and a DataBean with four lists of shops, named distance,
 * hot, coupon and new in the reply. All four lists share the nested ListBean type, a shorter shop
 * record with its own coupon list. Gson fills the fields by name, and @SerializedName redirects
 * the one key that cannot be a Java field name.
 */
package com.talsalia.yueketao.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply to the shop list query: a page of shops by distance, by heat, by newest, and with coupons.
 */
public class ShopListResponse {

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
     * The four lists are independent. Any one of them is null when its key is absent from the
     * reply, so check each before use.
     */
    public static class DataBean {

        private List<ListBean> distance;
        private List<ListBean> hot;
        private List<ListBean> coupon;
        /**
         * new is a Java keyword, so the field is named newX and this annotation maps the reply key
         * "new" onto it. Renaming newX is harmless, but removing the annotation would leave this
         * list null.
         */
        @SerializedName("new")
        private List<ListBean> newX;

        public List<ListBean> getDistance() {
            return distance;
        }

        public void setDistance(List<ListBean> distance) {
            this.distance = distance;
        }

        public List<ListBean> getHot() {
            return hot;
        }

        public void setHot(List<ListBean> hot) {
            this.hot = hot;
        }

        public List<ListBean> getCoupon() {
            return coupon;
        }

        public void setCoupon(List<ListBean> coupon) {
            this.coupon = coupon;
        }

        /**
         * The getter and setter follow the field name newX, not the reply key.
         */
        public List<ListBean> getNewX() {
            return newX;
        }

        public void setNewX(List<ListBean> newX) {
            this.newX = newX;
        }

        /**
         * A shorter shop record than ShopInfoResponse.DataBean, with no contact, location or image
         * list fields.
         */
        public static class ListBean {

            private int id;
            private String name;
            private int hot;
            private String introduction;
            private String business_hours;
            /**
             * A double that reads 0.0 when the reply leaves it out.
             */
            private double distance;
            private String head_img;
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

            public List<CouponBean> getCoupon() {
                return coupon;
            }

            public void setCoupon(List<CouponBean> coupon) {
                this.coupon = coupon;
            }

            /**
             * A separate type from ShopInfoResponse.DataBean.CouponBean, though it has the same
             * three fields. Values must be copied field by field to move between the two.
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
}
