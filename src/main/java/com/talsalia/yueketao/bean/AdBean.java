/*
 * Ad entry whose constructor sets all three text fields to empty rather than null.
 */
package com.talsalia.yueketao.bean;

public class AdBean {

    public String title;
    public String imageUrl;
    public String link;

    public AdBean() {
        this.title = "";
        this.imageUrl = "";
        this.link = "";
    }

}
