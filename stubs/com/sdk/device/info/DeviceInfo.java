package com.sdk.device.info;

/**
 * Stand-in for the device-id SDK's DeviceInfo (not served here): the device's id.
 */
public class DeviceInfo {
    /** The Android id (Settings.Secure.ANDROID_ID); null when the device has none. */
    public String deviceId;
}
