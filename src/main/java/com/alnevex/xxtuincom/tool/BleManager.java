/*
 * Single process-wide holder for BLE scanning state. It keeps the Bluetooth adapter and manager,
 * the scan callback, and the listeners that BleManager$1 notifies with beacon minor and major
 * values. A new instance starts not scanning, with an empty listener list and no callback.
 */
package com.alnevex.xxtuincom.tool;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;

import java.util.ArrayList;
import java.util.List;

@TargetApi(18)
public class BleManager {
    /**
     * Location permissions the caller requests before scanning.
     */
    public static final String[] needPermissions = {
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static BleManager instance = new BleManager();
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothManager bluetoothManager;

    public BluetoothAdapter.LeScanCallback leScanCallback;
    public List<BleScanListener> scanListeners;
    private boolean scanning;

    public static synchronized BleManager getInstance() {
        return instance;
    }

    public BleManager() {
        scanning = false;
        scanListeners = new ArrayList<>();
        leScanCallback = null;
    }

    public interface BleScanListener {
        void onBeaconScanned(int minor, int major);
    }
}
