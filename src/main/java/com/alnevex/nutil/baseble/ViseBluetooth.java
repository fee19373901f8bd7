package com.alnevex.nutil.baseble;

import android.Manifest;

/**
 * 蓝牙 BLE
 */
public class ViseBluetooth {
    /**
     * Runtime permissions a BLE scan needs from Android 6.0 on.
     */
    public static String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
}
