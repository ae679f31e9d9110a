/*
 * Coupon entry tied to a store, and the element type of the coupon lists in ShopBean and
 * ShopDataBean. The constructor gives strings empty text and numbers zero.
 */
package com.talsalia.yueketao.bean;

public class Coupons {

    public int id;
    public String title;
    public String content;
    public String start_time;
    public String end_time;
    public String store_name;
    public int random;
    public int store_id;
    public String head_img;

    public Coupons() {
        this.id = 0;
        this.title = "";
        this.content = "";
        this.start_time = "";
        this.end_time = "";
        this.store_name = "";
        this.random = 0;
        this.store_id = 0;
        this.head_img = "";
    }
}
