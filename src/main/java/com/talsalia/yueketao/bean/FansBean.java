/*
 * Fan record whose constructor gives every string an empty value and the id zero, so no field of a
 * new instance is null.
 */
package com.talsalia.yueketao.bean;

public class FansBean {
    public int id;
    public String phone;
    public String level;
    public String createdAt;
    public String nickname;
    public String img;

    public FansBean() {
        this.id = 0;
        this.phone = "";
        this.level = "";
        this.createdAt = "";
        this.nickname = "";
        this.img = "";
    }
}
