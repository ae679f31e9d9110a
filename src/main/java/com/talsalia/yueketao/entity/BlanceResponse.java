/*
 * Holds one reply as a status code and a nested DataBean with a balance string and a long time
 * value, read and written through plain accessors.
 */
package com.talsalia.yueketao.entity;

/**
 * Reply to the balance query: the balance and the expiry time (milliseconds).
 */
public class BlanceResponse {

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

        /**
         * The balance stays a String, so no number parsing or rounding happens here.
         */
        private String balance;
        /**
         * A long, since a millisecond count such as 1,700,000,000,000 overflows int, whose top is
         * 2,147,483,647. It reads 0 until set.
         */
        private long valid_date;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public long getValid_date() {
            return valid_date;
        }

        public void setValid_date(long valid_date) {
            this.valid_date = valid_date;
        }
    }
}
