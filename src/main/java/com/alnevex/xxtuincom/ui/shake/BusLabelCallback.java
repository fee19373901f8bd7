/*
 * Handles the server's reply to a Bluetooth label lookup for ShakeActivity. On success it turns
 * the reply's station and bus data into display lists. If both lists are empty it shows a
 * no-result message; otherwise it opens the result list and closes the search dialog. A failure
 * shows the search-failed tip, and the start and finish hooks do nothing.
 */
package com.alnevex.xxtuincom.ui.shake;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.model.jw.BluetoothsearchModel;
import com.alnevex.xxtuincom.data.resultData.BlueToothResult;

import java.util.ArrayList;

final class BusLabelCallback extends HttpBaseCallBack {
    final ShakeActivity activity;

    BusLabelCallback(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(Object response) {
        BlueToothResult result = (BlueToothResult) response;
        ArrayList<BluetoothsearchModel> stationList = BluetoothsearchModel.buildBlueStationList(result.getStation());
        ArrayList<BluetoothsearchModel> busList = BluetoothsearchModel.bulidBlueBusList(result.getBusList());
        // Only the case where both lists are empty counts as no result. A reply with buses but no
        // stations still opens the list.
        if (busList.size() == 0 && stationList.size() == 0) {
            activity.showScanMessage("附近暂无车辆或站点信息");
        } else if (activity.searchDialog != null) {
            BluetoothsearchActivity.launch(activity.getContext(), stationList, busList);
            // cancel runs the loading dialog's cancel listener, which stops the scan.
            activity.searchDialog.cancel();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
        activity.showScanMessage(activity.getContext().getResources().getString(R.string.tip_bluetooth_search_fail));
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final boolean handleNoNetwork() {
        return false;
    }
}
