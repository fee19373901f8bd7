/*
 * Stops a Bluetooth search when its dialog is cancelled, whichever path cancelled it. It removes
 * the activity's scan listener from BleManager and then stops the LE scan.
 */
package com.alnevex.xxtuincom.ui.shake;

import android.content.DialogInterface;

import com.alnevex.xxtuincom.tool.BleManager;

final class StopScanOnCancelListener implements DialogInterface.OnCancelListener {
    final ShowSearchDialogTask showTask;

    StopScanOnCancelListener(ShowSearchDialogTask task) {
        this.showTask = task;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ShakeActivity activity = showTask.activity;
        BleManager manager = BleManager.getInstance();
        // 关闭监听
        if (activity.scanListener != null) {
            manager.scanListeners.remove(activity.scanListener);
        }
        BleManager scanManager = BleManager.getInstance();
        // The adapter is only set by initBluetoothScanner when BLE is supported. When it is null,
        // startScan never started a scan, so there is nothing to stop.
        if (scanManager.bluetoothAdapter != null) {
            scanManager.bluetoothAdapter.stopLeScan(scanManager.leScanCallback);
        }
    }
}
