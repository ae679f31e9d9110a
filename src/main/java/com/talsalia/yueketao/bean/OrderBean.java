/*
 * Order record made only of public strings, amounts and status included. The constructor sets all
 * eleven to empty text, so a new instance holds no null.
 */
package com.talsalia.yueketao.bean;

public class OrderBean {
    public String created;
    public String fenchengbi;
    public String goods_title;
    public String order_no;
    public String order_status;
    public String order_type;
    /**
     * Amounts stay text here; parse them before doing any arithmetic.
     */
    public String payprice;
    public String shangpindanjia;
    public String suoshudianpu;
    public String xiaoguoyugu;
    public String zhangguiwangwang;

    public OrderBean() {
        this.created = "";
        this.fenchengbi = "";
        this.goods_title = "";
        this.order_no = "";
        this.order_status = "";
        this.order_type = "";
        this.payprice = "";
        this.shangpindanjia = "";
        this.suoshudianpu = "";
        this.xiaoguoyugu = "";
        this.zhangguiwangwang = "";
    }
}
