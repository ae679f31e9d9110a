package com.sdk.device.info;

import android.content.Context;
import android.provider.Settings;

/**
 * Stand-in for the device-id SDK's DeviceInfoFactory (not served here): the device's Android id.
 */
public class DeviceInfoFactory {

    /** The device's info, or null without a context. */
    public static DeviceInfo getDeviceInfo(Context context) {
        if (context == null) {
            return null;
        }
        DeviceInfo info = new DeviceInfo();
        info.deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return info;
    }
}
