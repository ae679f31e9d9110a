/*
 * Holds one reply as a status code and a list of DataBean entries, each with id, price and
 * describe strings behind plain accessors.
 */
package com.talsalia.yueketao.entity;

import java.util.List;

/**
 * Reply to the package query: the packages on sale.
 */
public class PackagesResponse {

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

        /**
         * id and price are Strings, unlike the int ids in other replies here. So "10" and "9.9"
         * compare as text, and any amount must be parsed before doing math with it.
         */
        private String id;
        private String price;
        private String describe;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }
}
