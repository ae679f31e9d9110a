/*
 * Call record of eight public strings with no constructor, so each one starts null.
 */
package com.talsalia.yueketao.bean;

public class PhoneRecordBean {

    public String called;
    public String caller;
    public String calltime;
    public String calltype;
    public String endtime;
    public String prefixprice;
    public String price;
    public String starttime;
}
