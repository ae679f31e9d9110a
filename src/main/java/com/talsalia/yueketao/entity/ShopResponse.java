package com.talsalia.yueketao.entity;

/**
 * Reply to the shop login: code "1" with the session token.
 */
public class ShopResponse {

    /**
     * Held as a String, unlike the int codes elsewhere, so compare it with equals("1") and never
     * with ==.
     */
    private String code;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
