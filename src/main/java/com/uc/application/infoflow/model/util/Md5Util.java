/*
 * Small helpers: the current Unix time in whole seconds, and the MD5 digest of a byte array as
 * uppercase hex.
 */
package com.uc.application.infoflow.model.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {

    protected static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static int currentTimeSeconds() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    public static String md5Hex(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(data);
            data = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : data) {
                // Masking before indexing keeps sign extension out: for byte 0xAB (-85), (b & 240)
                // >> 4 is 10, giving 'A', and b & 15 is 11, giving 'B'; 16 digest bytes yield 32
                // characters.
                sb.append(HEX_DIGITS[(b & 240) >> 4]);
                sb.append(HEX_DIGITS[b & 15]).append("");
            }
            return sb.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
