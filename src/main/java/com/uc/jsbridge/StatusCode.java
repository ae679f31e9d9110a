package com.uc.jsbridge;

/**
 * Define an enum which contain all status result.
 * such as successCode, notFoundCode etc
 */
public final class StatusCode {

    public static final int invalidArgsCode;
    public static final int noResultCode;
    public static final int notFoundCode;
    public static final int processingCode;
    /**
     * Codes run from 1 to 5. JS receives them minus one, so 0 to 4.
     */
    public static final int successCode = 1;
    private static final int[] allCodes;

    /**
     * Holds constants only.
     */
    protected StatusCode() {
    }
    static {
        processingCode = 2;
        notFoundCode = 3;
        invalidArgsCode = 4;
        noResultCode = 5;
        allCodes = new int[]{successCode, processingCode, notFoundCode, invalidArgsCode, noResultCode};
    }
}
