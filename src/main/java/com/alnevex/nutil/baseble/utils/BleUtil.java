/*
 * Checks whether the device can do Bluetooth Low Energy and whether Bluetooth counts as enabled,
 * which from Android M also needs granted permissions and from N also location services.
 */
package com.alnevex.nutil.baseble.utils;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.alnevex.nutil.AppUtil;
import com.alnevex.nutil.PermissionDispatcher.PermissionDispatcher;
import com.alnevex.nutil.baseble.ViseBluetooth;

/**
 * Describe:工具类
 */

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleUtil {

    /**
     * True only when the API level is at least JELLY_BEAN_MR2, the context is non-null, the BLE
     * feature is present and an adapter exists.
     */
    public static boolean isBleSupported(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return false;
        }
        if (context == null || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return false;
        }
        BluetoothAdapter mBluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        return mBluetoothAdapter != null;
    }

    public static boolean isBluetoothEnabled(Context context) {
        if (!isBleSupported(context)) {
            return false;
        }
        boolean enable;
        BluetoothManager mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // On N and above the adapter state is read only when ViseBluetooth.needPermissions are
        // held and location services are on; otherwise the result is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (PermissionDispatcher.hasPermissions(context, ViseBluetooth.needPermissions)) {
                if (AppUtil.isLocationServiceEnabled(context)) {
                    enable = mBluetoothManager.getAdapter().isEnabled();
                } else {
                    enable = false;
                }
            } else {
                enable = false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionDispatcher.hasPermissions(context, ViseBluetooth.needPermissions)) {
                enable = mBluetoothManager.getAdapter().isEnabled();
            } else {
                enable = false;
            }
        } else {
            enable = mBluetoothManager.getAdapter().isEnabled();
        }
        return enable;
    }
}
