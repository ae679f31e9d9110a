package com.talsalia.yueketao.alipay;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Alipay order string for the client pay call, signed RSA (SHA1withRSA) with the merchant's
 * private key AlipayConstants.RSA_PRIVATE (Base64 of a PKCS#8 key).
 */
public class AlipayMain {

	/** The order text: the caller appends &sign="..."& and getSignType(). */
	public String getOrderInfo(String subject, String body, String price, String orderNo, String notifyUrl) {
		// The signature covers this exact string, so changing any field, its order or its quoting
		// after signing breaks verification.
		return "partner=\"" + AlipayConstants.PARTNER + "\""
				+ "&seller_id=\"" + AlipayConstants.SELLER + "\""
				+ "&out_trade_no=\"" + orderNo + "\""
				+ "&subject=\"" + subject + "\""
				+ "&body=\"" + body + "\""
				+ "&total_fee=\"" + price + "\""
				+ "&notify_url=\"" + notifyUrl + "\""
				+ "&service=\"mobile.securitypay.pay\""
				+ "&payment_type=\"1\""
				+ "&_input_charset=\"utf-8\""
				+ "&it_b_pay=\"30m\"";
	}

	/** Base64 signature of content, or null when the key can't be used. */
	public String sign(String content) {
		try {
			// The key is decoded and parsed again on every call.
			PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
					new PKCS8EncodedKeySpec(Base64.decode(AlipayConstants.RSA_PRIVATE, Base64.DEFAULT)));
			Signature signature = Signature.getInstance("SHA1WithRSA");
			signature.initSign(key);
			// The text is hashed as UTF-8 to match _input_charset in the order text.
			signature.update(content.getBytes("UTF-8"));
			// NO_WRAP keeps the signature on one line. DEFAULT would insert line breaks into the
			// order string.
			return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
		} catch (Exception e) {
			// Any failure, such as a bad key or an unknown algorithm, returns null.
			return null;
		}
	}

	public String getSignType() {
		return "sign_type=\"RSA\"";
	}
}
