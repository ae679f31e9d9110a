/*
 * Holds one reply as a status code and a nested DataBean with three strings, count, income and
 * orther, each behind plain accessors.
 */
package com.talsalia.yueketao.entity;

/**
 * Reply to an income query: order count, income and other income of the period.
 */
public class ProfitResponse {

    private int code;
    /**
     * Null until setData runs, so check it before reading any of the three strings.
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
         * count is a String, not an int, so "12" must be parsed before use; income and orther
         * likewise stay text.
         */
        private String count;
        private String income;
        private String orther;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getOrther() {
            return orther;
        }

        public void setOrther(String orther) {
            this.orther = orther;
        }
    }
}
