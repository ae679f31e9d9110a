package com.sdk.device.common.util;

/**
 * Stand-in for the device-id SDK's StringUtil (not served here).
 */
public class StringUtil {

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
