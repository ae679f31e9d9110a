/*
 * Holds a profile reply: a status code and a DataBean with the head image and nickname. Callers
 * read getData() before getIcon() or getNickname(). data is null until setData runs, and either
 * String stays null when no value is set.
 */
package com.talsalia.yueketao.entity;

/**
 * Reply to the profile query: head image and nickname.
 */
public class UserInfoResponse {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String icon;
        private String nickname;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
