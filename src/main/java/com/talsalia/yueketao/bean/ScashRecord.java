/*
 * Record with only public fields; the constructor zeroes the numbers and sets the strings to
 * empty.
 */
package com.talsalia.yueketao.bean;

public class ScashRecord {

    public int id;
    /**
     * Stored as a long, so any leading zero in a number is lost.
     */
    public long phone;
    public int is_paid;
    public String money;
    public String application_time;
    public String fake_id;

    public ScashRecord() {
        this.id = 0;
        this.phone = 0;
        this.is_paid = 0;
        this.money = "";
        this.application_time = "";
        this.fake_id = "";
    }
}
