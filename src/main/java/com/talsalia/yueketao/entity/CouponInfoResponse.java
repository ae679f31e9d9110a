package com.talsalia.yueketao.entity;

/**
 * Reply to receiving a shop coupon: the tip to show.
 */
public class CouponInfoResponse {

    /**
     * Unlike the other replies here, this one has no code field; only the tip is held.
     */
    private String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
