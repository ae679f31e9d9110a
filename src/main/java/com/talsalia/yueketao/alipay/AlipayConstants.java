/*
 * Groups the Alipay merchant settings as public static strings that are not final, so any code can
 * reassign them.
 */
package com.talsalia.yueketao.alipay;

public class AlipayConstants {
	// 合作商户ID
	public static String PARTNER = "";
	// 商户的私钥
	public static String RSA_PRIVATE = "";
	// 支付宝的公钥
	public static String RSA_PUBLIC = "";
	// 支付宝账号
	public static String SELLER = "";
}
