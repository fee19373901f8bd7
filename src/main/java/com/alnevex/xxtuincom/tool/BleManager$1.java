/*
 * Scan callback that, for each BLE advertisement, checks the scan record is a beacon, parses it
 * and passes its minor and major values to every listener registered on the owning BleManager.
 */
package com.alnevex.xxtuincom.tool;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import method.Data;
import method.TbeaconMethod;

public final class BleManager$1 implements BluetoothAdapter.LeScanCallback {

    final BleManager bleManager;

    public BleManager$1(BleManager bleManager) {
        super();
        this.bleManager = bleManager;
    }

    @Override
    public final void onLeScan(BluetoothDevice device, 
            int rssi, byte scanRecord[]) {
        for (int j = 0; j < this.bleManager.scanListeners.size(); j++) {
            BleManager.BleScanListener blescanlistener = this.bleManager.scanListeners.get(j);
            // The check runs inside the loop, so an invalid record stops at the first listener and
            // nobody is notified. With no listeners, nothing is parsed.
            if (!TbeaconMethod.isValidBeacon(scanRecord))
                break;
            Data data = TbeaconMethod.parseBeacon(scanRecord);
            blescanlistener.onBeaconScanned(data.minor, data.major);
        }

    }
}
