/*
 * Collects the beacons that BleManager reports into ShakeActivity's scanResults, keeping one entry
 * per beacon id.
 */
package com.alnevex.xxtuincom.ui.shake;

import com.alnevex.xxtuincom.data.model.navigation.BlueToothModel;
import com.alnevex.xxtuincom.tool.BleManager;

final class ScanResultListener implements BleManager.BleScanListener {
    final ShakeActivity activity;

    ScanResultListener(ShakeActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs under mLock because startScan clears the list and SearchCountDownTimer copies it under
     * the same lock. Ids are compared as strings, so a beacon with id 12 reported twice gives one
     * entry, which keeps the type it was first reported with.
     */
    @Override
    public final void onBeaconScanned(int id, int type) {
        synchronized (activity.mLock) {
            for (int i = 0; i < activity.scanResults.size(); i++) {
                if (activity.scanResults.get(i).id.equals(String.valueOf(id)))
                    return;
            }
            BlueToothModel model = new BlueToothModel();
            model.id = String.valueOf(id);
            model.type = String.valueOf(type);

            activity.scanResults.add(model);
        }
    }
}
