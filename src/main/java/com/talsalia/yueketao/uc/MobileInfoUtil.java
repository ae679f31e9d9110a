/*
 * Reads the phone's device identifier and subscriber identifier from TelephonyManager, each only
 * when READ_PHONE_STATE is granted. Both methods start from an empty string and replace it with
 * the platform value. They fall back to "" when the permission is missing, the value is null or
 * any exception is thrown, so callers never receive null.
 */
package com.talsalia.yueketao.uc;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

public class MobileInfoUtil {


    public static final String getIMEI(Context context) {
        String imei = "";
        try {
            // Without the permission no TelephonyManager call is made, and the result stays "".
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                    PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                imei= telephonyManager.getDeviceId();
                if (imei==null){
                    imei = "";
                }
            }
        } catch (Exception e) {
            // A failure inside the try, such as a SecurityException, is only logged, and the
            // caller gets "".
            e.printStackTrace();
            imei = "";
        }
        return imei;
    }

    public static String getIMSI(Context context) {
        String imsi = "";
        try {
            // Same guard as getIMEI; with the permission denied, the subscriber lookup is skipped
            // and "" is returned.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                    PackageManager.PERMISSION_GRANTED) {
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                imsi= manager.getSubscriberId();
                if (imsi==null){
                    imsi = "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            imsi = "";
        }
        return imsi;
    }

}
