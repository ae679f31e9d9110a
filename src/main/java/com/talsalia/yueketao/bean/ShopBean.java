/*
 * Serializable shop summary. The constructor gives strings empty text and numbers zero, and starts
 * couponList as an empty ArrayList, so callers can add coupons to a new instance without a null
 * check.
 */
package com.talsalia.yueketao.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopBean implements Serializable {

    public int id;
    public String name;
    public int hot;
    public String introduction;
    public String business_hours;
    public int distance;
    public String head_img;
    public int online;
    public List<Coupons> couponList;

    public ShopBean() {
        this.id = 0;
        this.name = "";
        this.hot = 0;
        this.introduction = "";
        this.business_hours = "";
        this.distance = 0;
        this.head_img = "";
        this.online = 0;
        this.couponList = new ArrayList<>();
    }

}
