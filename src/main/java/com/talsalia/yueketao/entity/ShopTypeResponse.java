/*
 * Holds a shop category reply: a status code and a list of categories, each an id with a name. The
 * list is null until set. An unset id reads 0, which callers cannot tell apart from a real 0.
 */
package com.talsalia.yueketao.entity;

import java.util.List;

/**
 * Reply to the shop category query.
 */
public class ShopTypeResponse {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
