/*
 * Serializable full shop record covering contact details, position, images and coupons. The
 * constructor sets every string to empty and every int to zero, and makes both lists new empty
 * ArrayLists, so a new instance holds no null.
 */
package com.talsalia.yueketao.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopDataBean implements Serializable {

    public int id;
    public String phone;
    public String name;
    public int hot;
    public String introduction;
    public String event;
    public String business_hours;
    public String address;
    public int distance;
    /**
     * lat and lng are kept as strings, so parse them before any numeric use.
     */
    public String lat;
    public String lng;
    public String telephone;
    public String head_img;
    public String bg_img;
    public int online;
    public List<String> img_list;
    public List<Coupons> couponList;

    public ShopDataBean() {
        this.id = 0;
        this.phone = "";
        this.name = "";
        this.hot = 0;
        this.introduction = "";
        this.event = "";
        this.business_hours = "";
        this.address = "";
        this.distance = 0;
        this.lat = "";
        this.lng = "";
        this.telephone = "";
        this.head_img = "";
        this.bg_img = "";
        this.online = 0;
        this.img_list = new ArrayList<>();
        this.couponList = new ArrayList<>();
    }
}
