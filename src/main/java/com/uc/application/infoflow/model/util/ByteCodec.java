/*
 * Turns strings into transport form: UTF-8 bytes pass through the encryption that
 * InfoFlowNetworkSetting selects, then become one-line Base64, optionally URL-encoded as well.
 * Under SECURE_AES128 the work is done by a static method reached through reflection, so
 * aesEncryptMethod must be assigned first, or each encoder returns an empty string.
 */
package com.uc.application.infoflow.model.util;

import android.text.TextUtils;
import android.util.Base64;

import com.uc.application.infoflow.model.network.api.InfoFlowNetworkSetting;
import com.uc.application.infoflow.model.network.api.InfoFlowNetworkSetting.EncryptMethod;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;

public final class ByteCodec {
    /**
     * Invoked with a null receiver, as a static method, with the byte array as its only argument;
     * its result is cast to byte[].
     */
    public static Method aesEncryptMethod;
    public static Method fallbackMethod;
    public static Method decryptMethod;

    public static byte[] encrypt(byte[] rawData) {
        // Null and empty input come back unchanged, whatever the encryption setting.
        if (rawData == null || rawData.length == 0) {
            return rawData;
        }
        // HTTPS leaves the data as it is; unknown methods yield null
        byte[] enc = rawData;
        if (InfoFlowNetworkSetting.getEncryptMethod().equals(EncryptMethod.SECURE_AES128)) {
            enc = aesEncrypt(rawData);
        } else if (!InfoFlowNetworkSetting.getEncryptMethod().equals(EncryptMethod.HTTPS)) {
            enc = null;
        }
        return enc;
    }

    private static byte[] aesEncrypt(byte[] bytes) {
        // Reflection failures are swallowed and reported as null, which both encoders turn into
        // "".
        if (aesEncryptMethod != null) {
            try {
                return (byte[]) aesEncryptMethod.invoke(null, new Object[]{bytes});
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e2) {
            }
        }
        return null;
    }

    public static String encodeBase64(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        try {
            byte[] enc = encrypt(input.getBytes("utf-8"));
            if (enc != null) {
                return Base64.encodeToString(enc, Base64.NO_WRAP);
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The signature of a comment id: the id passed through the active encryption, in Base64.
     */
    public static String sign(String input) {
        return encodeBase64(input);
    }

    public static String encodeUrlBase64(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        try {
            byte[] enc = encrypt(input.getBytes("utf-8"));
            if (enc != null) {
                // Base64 output can hold '+', '/' and '=', which URL-encoding turns into %2B, %2F
                // and %3D so the value fits in a query string.
                return URLEncoder.encode(Base64.encodeToString(enc, Base64.NO_WRAP));
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }
}
