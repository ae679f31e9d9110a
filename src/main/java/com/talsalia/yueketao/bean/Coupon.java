/*
 * Coupon record made of public fields. The constructor starts every string as empty rather than
 * null, and both numbers at zero.
 */
package com.talsalia.yueketao.bean;

public class Coupon {

    public String created;
    public String goods_Org_Price;
    public String goods_Pic;
    public String goods_Quan_price;
    public String goods_Title;
    public String order_billprice;
    public String coupon_url;
    /**
     * Held as a long, so ids beyond the int range still fit.
     */
    public long goods_id;
    public int oid;

    public Coupon() {
        this.created = "";
        this.goods_Org_Price = "";
        this.goods_Pic = "";
        this.goods_Quan_price = "";
        this.goods_Title = "";
        this.order_billprice = "";
        this.coupon_url = "";
        this.goods_id = 0;
        this.oid = 0;
    }
}
