/*
 * Holds one reply as a status code and a list of DataBean entries, one per call, each with eight
 * String fields behind plain accessors. Nothing is parsed or checked.
 */
package com.talsalia.yueketao.entity;

import java.util.List;

/**
 * Reply to the call log query: one page of calls.
 */
public class PhoneRecordResponse {

    private int code;
    /**
     * Null until setData runs. The list comes back as the same reference that was set.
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

        private String calltype;
        /**
         * Start time, end time and calltime are three separate Strings. Nothing here derives
         * calltime from the other two or checks that they agree.
         */
        private String starttime;
        private String endtime;
        private String calltime;
        /**
         * caller and called are kept exactly as given, with no number formatting.
         */
        private String caller;
        private String called;
        /**
         * price and prefixprice stay separate Strings, so a total of both needs each parsed first;
         * for example, "0.10" plus "0.05" gives 0.15.
         */
        private String price;
        private String prefixprice;

        public String getCalltype() {
            return calltype;
        }

        public void setCalltype(String calltype) {
            this.calltype = calltype;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getCalltime() {
            return calltime;
        }

        public void setCalltime(String calltime) {
            this.calltime = calltime;
        }

        public String getCaller() {
            return caller;
        }

        public void setCaller(String caller) {
            this.caller = caller;
        }

        public String getCalled() {
            return called;
        }

        public void setCalled(String called) {
            this.called = called;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrefixprice() {
            return prefixprice;
        }

        public void setPrefixprice(String prefixprice) {
            this.prefixprice = prefixprice;
        }
    }
}
