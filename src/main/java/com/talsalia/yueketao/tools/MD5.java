package com.talsalia.yueketao.tools;

import java.security.MessageDigest;

/**
 * MD5 of a string's UTF-8 bytes as 32 lowercase hex digits; request signatures are
 * MD5(phone + sign_key + agent_id).
 */
public class MD5 {

	public static String toMD5(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// The mask gives 0 to 255, so every byte becomes exactly two hex digits.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			// Every Java platform must provide MD5 and UTF-8. A null str also lands here, rethrown
			// unchecked.
			throw new IllegalStateException(e);
		}
	}
}
