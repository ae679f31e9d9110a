/*
 * Callback with one no-argument method for each of two payment choices.
 */
package com.talsalia.yueketao.listener;

public interface OnPayListener {
    void wechat();

    void alipay();
}
