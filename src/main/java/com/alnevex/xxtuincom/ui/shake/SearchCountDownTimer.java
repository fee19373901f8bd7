/*
 * Ends a Bluetooth search after a fixed delay and sends what was found to the server. When time
 * runs out it copies the scanned beacons and shows the failure tip if there are none. Otherwise it
 * splits their ids by type into bus and station numbers and posts them to
 * bus/bluetooth/getLabelInfo, with BusLabelCallback handling the reply.
 */
package com.alnevex.xxtuincom.ui.shake;

import android.os.CountDownTimer;

import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.model.navigation.BlueToothModel;
import com.alnevex.xxtuincom.data.request.BlueToothQuery;
import com.alnevex.xxtuincom.data.resultData.BlueToothResult;
import com.alnevex.xxtuincom.R;

import java.util.ArrayList;
import java.util.List;

final class SearchCountDownTimer extends CountDownTimer {
    final ShakeActivity activity;

    SearchCountDownTimer(ShakeActivity activity, long millisInFuture) {
        // Ticks every 1000 ms, but onTick does nothing; only onFinish has an effect.
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        // 搜索结束
        List<BlueToothModel> scanned;
        synchronized (activity.mLock) {
            // The copy is taken under mLock, so the scan callback can keep adding entries while
            // the list below is walked.
            scanned = new ArrayList<>(activity.scanResults);
        }
        if (scanned.size() == 0)
        // 没有搜索到任何蓝牙信息
        {
            activity.showScanMessage(activity.getContext().getResources().getString(R.string.tip_bluetooth_search_fail));
        } else {
            BlueToothQuery request = new BlueToothQuery();
            List<String> busNumberList = new ArrayList<>();
            List<String> stationNumberList = new ArrayList<>();

            for (BlueToothModel b : scanned) {
                // Type "0" goes to the bus list and "1" to the station list; any other type is
                // dropped. A scan that found only other types therefore still sends a request,
                // with both lists empty.
                if ("0".equals(b.type))
                    busNumberList.add(b.id);
                else if ("1".equals(b.type))
                    stationNumberList.add(b.id);
            }

            request.setBusNumberList(busNumberList);
            request.setStationNumberList(stationNumberList);

            BaseRequest baseRequest = new BaseRequest(request);
            // The scan keeps running while this request is in flight. It stops only when
            // BusLabelCallback or showScanMessage cancels the search dialog.
            HttpDataController.getInstance().httpWebDataAsyn("bus/bluetooth/getLabelInfo", baseRequest, BlueToothResult.class, new BusLabelCallback(activity));
        }

    }
}
