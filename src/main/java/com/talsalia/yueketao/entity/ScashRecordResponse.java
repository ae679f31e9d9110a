/*
 * Holds a withdrawal log reply: a status code and a list of entries. Each entry has an id, a
 * phone, a paid flag, an amount, an application time and a further id. Unlike most replies here,
 * the entries sit under list rather than data. The list stays null until setList is called.
 */
package com.talsalia.yueketao.entity;

import java.util.List;

/**
 * Reply to the withdrawal log query; the entries sit in a top-level list.
 */
public class ScashRecordResponse {

    private int code;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int id;
        /**
         * A long holds only digits, so leading zeros and any plus sign are lost. Values above
         * 9223372036854775807 do not fit.
         */
        private long phone;
        private int is_paid;
        /**
         * The amount is kept as text; parse it before doing any arithmetic with it.
         */
        private String money;
        /**
         * Kept as unparsed text; no date parsing or time-zone handling happens in this class.
         */
        private String application_time;
        private String fake_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getPhone() {
            return phone;
        }

        public void setPhone(long phone) {
            this.phone = phone;
        }

        public int getIs_paid() {
            return is_paid;
        }

        public void setIs_paid(int is_paid) {
            this.is_paid = is_paid;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getApplication_time() {
            return application_time;
        }

        public void setApplication_time(String application_time) {
            this.application_time = application_time;
        }

        public String getFake_id() {
            return fake_id;
        }

        public void setFake_id(String fake_id) {
            this.fake_id = fake_id;
        }
    }
}
