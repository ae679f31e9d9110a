package com.talsalia.yueketao.tools;

import java.math.BigInteger;

/**
 * Invite codes: an inviter's number written in base 32 (digits 0-9 then a-v, either case).
 */
public class DigitalFor32 {

	/** The decimal number a base-32 invite code stands for, or "" when the text is no such code. */
	public static String convertBase32ToDecimal(String code) {
		try {
			// For example, "1A" gives 1*32+10 = 42. Null, empty or non-base-32 text throws and
			// gives "".
			return new BigInteger(code.trim().toLowerCase(), 32).toString();
		} catch (RuntimeException e) {
			return "";
		}
	}
}
