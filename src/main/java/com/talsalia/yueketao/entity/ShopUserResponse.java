/*
 * Holds a shop user reply: a status code and a DataBean with money, account details, level and
 * invitation code. It also has three nested groups for fans, dealer figures and monthly income.
 * Every value, counts and amounts included, is a String, so callers must parse text before any
 * arithmetic. Each nested group is null until its setter runs, so a chain such as
 * getData().getFans().getAll() needs a null check at every step.
 */
package com.talsalia.yueketao.entity;

/**
 * Reply to the shop user query: money, account, level, fans, dealer balance and income.
 */
public class ShopUserResponse {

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
         * The amount is text. Parsing it with new BigDecimal("12.50") keeps the exact cents, which
         * a double may not.
         */
        private String gw_money;
        private String real_name;
        private String alipay;
        private String taobao_uid;
        private String invate_code;
        /**
         * A String, so comparing levels compares text: "10" sorts before "9".
         */
        private String level;
        private FansBean fans;
        private DealerBean dealer;
        private IncomeBean income;

        public String getGw_money() {
            return gw_money;
        }

        public void setGw_money(String gw_money) {
            this.gw_money = gw_money;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public String getTaobao_uid() {
            return taobao_uid;
        }

        public void setTaobao_uid(String taobao_uid) {
            this.taobao_uid = taobao_uid;
        }

        public String getInvate_code() {
            return invate_code;
        }

        public void setInvate_code(String invate_code) {
            this.invate_code = invate_code;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public FansBean getFans() {
            return fans;
        }

        public void setFans(FansBean fans) {
            this.fans = fans;
        }

        public DealerBean getDealer() {
            return dealer;
        }

        public void setDealer(DealerBean dealer) {
            this.dealer = dealer;
        }

        public IncomeBean getIncome() {
            return income;
        }

        public void setIncome(IncomeBean income) {
            this.income = income;
        }

        /**
         * Fan counts as text under all, level1 and level2. Nothing here checks that all equals the
         * sum of the other two.
         */
        public static class FansBean {

            private String all;
            private String level1;
            private String level2;

            public String getAll() {
                return all;
            }

            public void setAll(String all) {
                this.all = all;
            }

            public String getLevel1() {
                return level1;
            }

            public void setLevel1(String level1) {
                this.level1 = level1;
            }

            public String getLevel2() {
                return level2;
            }

            public void setLevel2(String level2) {
                this.level2 = level2;
            }
        }

        /**
         * Holds the dealer balance and history amounts, both kept as text.
         */
        public static class DealerBean {

            private String balance;
            private String history;

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getHistory() {
                return history;
            }

            public void setHistory(String history) {
                this.history = history;
            }
        }

        /**
         * This month's and last month's income, as text. No date comes with them, so which months
         * they cover depends only on the reply.
         */
        public static class IncomeBean {

            private String thismonth;
            private String lastmonth;

            public String getThismonth() {
                return thismonth;
            }

            public void setThismonth(String thismonth) {
                this.thismonth = thismonth;
            }

            public String getLastmonth() {
                return lastmonth;
            }

            public void setLastmonth(String lastmonth) {
                this.lastmonth = lastmonth;
            }
        }
    }
}
