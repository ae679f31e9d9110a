/*
 * Holds one reply in three nested levels: a status code, a DataBean wrapping a list, and one
 * ListBean per entry with eleven String fields. Every field is set and read only through its own
 * accessor, with no parsing or checks. A reader goes getData, then getList, then each entry's
 * getters, null-checking each level on the way.
 */
package com.talsalia.yueketao.entity;

import java.util.List;

/**
 * Reply to the agent order list query: one page of orders.
 */
public class OrderResponse {

    private int code;
    /**
     * Null until setData runs, so chained reads such as getData().getList() need a null check
     * first.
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
         * Kept by reference: setList stores the caller's list, and getList returns that same list.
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
             * All eleven fields are Strings, including created, payprice and order_status, so
             * times, amounts and statuses are never parsed here. A sum over payprice needs each
             * value parsed first; for example, "12.50" plus "3.20" gives 15.70.
             */
            private String created;
            /**
             * fenchengbi, shangpindanjia, suoshudianpu, xiaoguoyugu and zhangguiwangwang are
             * stored and named as given. Their accessors follow those names, such as
             * getXiaoguoyugu.
             */
            private String fenchengbi;
            private String goods_title;
            private String order_no;
            private String order_status;
            /**
             * order_type and order_status are free text here, and no set of allowed values is
             * enforced.
             */
            private String order_type;
            private String payprice;
            private String shangpindanjia;
            private String suoshudianpu;
            private String xiaoguoyugu;
            private String zhangguiwangwang;

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public String getFenchengbi() {
                return fenchengbi;
            }

            public void setFenchengbi(String fenchengbi) {
                this.fenchengbi = fenchengbi;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public void setGoods_title(String goods_title) {
                this.goods_title = goods_title;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public String getOrder_type() {
                return order_type;
            }

            public void setOrder_type(String order_type) {
                this.order_type = order_type;
            }

            public String getPayprice() {
                return payprice;
            }

            public void setPayprice(String payprice) {
                this.payprice = payprice;
            }

            public String getShangpindanjia() {
                return shangpindanjia;
            }

            public void setShangpindanjia(String shangpindanjia) {
                this.shangpindanjia = shangpindanjia;
            }

            public String getSuoshudianpu() {
                return suoshudianpu;
            }

            public void setSuoshudianpu(String suoshudianpu) {
                this.suoshudianpu = suoshudianpu;
            }

            public String getXiaoguoyugu() {
                return xiaoguoyugu;
            }

            public void setXiaoguoyugu(String xiaoguoyugu) {
                this.xiaoguoyugu = xiaoguoyugu;
            }

            public String getZhangguiwangwang() {
                return zhangguiwangwang;
            }

            public void setZhangguiwangwang(String zhangguiwangwang) {
                this.zhangguiwangwang = zhangguiwangwang;
            }
        }
    }
}
