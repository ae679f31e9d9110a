package com.talsalia.yueketao.entity;

/**
 * Reply to the Alipay query of the call service (no caller reads it).
 */
public class AlipayResponse {
}
