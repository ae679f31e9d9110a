/*
 * Holds one reply as a status code plus a nested DataBean of four strings, each kept as given by
 * its setter and returned unchanged by its getter.
 */
package com.talsalia.yueketao.entity;

/**
 * Reply to the Alipay pay settings query.
 */
public class AlipayResponse {

    private int code;
    /**
     * Null until setData runs, and code reads 0 until setCode runs, since neither field has an
     * initializer.
     */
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
         * All four strings are independent and unchecked: any value, including null or empty, is
         * stored as it is.
         */
        private String partner;
        private String seller;
        private String rsa_private;
        private String rsa_public;

        public String getPartner() {
            return partner;
        }

        public void setPartner(String partner) {
            this.partner = partner;
        }

        public String getSeller() {
            return seller;
        }

        public void setSeller(String seller) {
            this.seller = seller;
        }

        public String getRsa_private() {
            return rsa_private;
        }

        public void setRsa_private(String rsa_private) {
            this.rsa_private = rsa_private;
        }

        public String getRsa_public() {
            return rsa_public;
        }

        public void setRsa_public(String rsa_public) {
            this.rsa_public = rsa_public;
        }
    }
}
