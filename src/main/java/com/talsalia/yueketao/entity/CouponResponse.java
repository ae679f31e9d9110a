/*
 * Holds one reply in three nested levels: a status code, a DataBean wrapping a list, and one
 * ListBean per entry with seven string fields, a long and an int. Every field is set and read only
 * through its own accessor, and no accessor validates, converts or copies. A reader walks getData,
 * then getList, then each entry's getters, and must null-check each level first.
 */
package com.talsalia.yueketao.entity;

import java.util.List;

/**
 * Reply to the order list query: one page of orders with their coupon data.
 */
public class CouponResponse {

    private int code;
    /**
     * Null until setData runs, so getData().getList() throws NullPointerException on a reply that
     * never set it.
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

        /**
         * Stored by reference: the list passed to setList is the one getList returns, so edits
         * made to it show through.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Prices and the creation time stay Strings, so any sum or comparison must parse them
             * first. They are null until set.
             */
            private String goods_Title;
            private String created;
            private String goods_Org_Price;
            private String goods_Pic;
            private String goods_Quan_price;
            private String order_billprice;
            private String coupon_url;
            /**
             * A long rather than an int, so ids above 2,147,483,647 fit. It reads 0 until set.
             */
            private long goods_id;
            /**
             * Reads 0 when never set, which a reader cannot tell apart from a real 0.
             */
            private int oid;

            public String getGoods_Title() {
                return goods_Title;
            }

            public void setGoods_Title(String goods_Title) {
                this.goods_Title = goods_Title;
            }

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public String getGoods_Org_Price() {
                return goods_Org_Price;
            }

            public void setGoods_Org_Price(String goods_Org_Price) {
                this.goods_Org_Price = goods_Org_Price;
            }

            public String getGoods_Pic() {
                return goods_Pic;
            }

            public void setGoods_Pic(String goods_Pic) {
                this.goods_Pic = goods_Pic;
            }

            public String getGoods_Quan_price() {
                return goods_Quan_price;
            }

            public void setGoods_Quan_price(String goods_Quan_price) {
                this.goods_Quan_price = goods_Quan_price;
            }

            public String getOrder_billprice() {
                return order_billprice;
            }

            public void setOrder_billprice(String order_billprice) {
                this.order_billprice = order_billprice;
            }

            public String getCoupon_url() {
                return coupon_url;
            }

            public void setCoupon_url(String coupon_url) {
                this.coupon_url = coupon_url;
            }

            public long getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(long goods_id) {
                this.goods_id = goods_id;
            }

            public int getOid() {
                return oid;
            }

            public void setOid(int oid) {
                this.oid = oid;
            }
        }
    }
}
