package com.alnevex.xxtuincom.ui.zhujiangstation;

import android.view.View;

import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhuJiangNextBusModel;

import java.util.List;

/**
 * Fills the three bus rows from the first three list entries, in order; must run on the UI thread
 * because it touches views.
 */
final class BusArrivalUpdater
        implements Runnable {
    private final ScaleImageActivity activity;
    private final List busList;

    @Override
    public final void run() {
        // The list needs at least three entries; get(1) or get(2) throws IndexOutOfBoundsException
        // otherwise.
        ScaleImageActivity self = activity;
        List dataList = busList;

        // First bus data
        ZhuJiangNextBusModel firstBus = (ZhuJiangNextBusModel) dataList.get(0);
        // tips_type 2 shows arrival details, 3 shows the tip view, and 1 or any other value shows
        // the not-yet-departed status.
        switch (firstBus.tips_type) {
            case 1:
                self.binding.firstBusStatus.setVisibility(View.VISIBLE);
                self.binding.firstBusStatus.setText("尚未发车");
                break;
            case 2:
                // Info and tip are mutually exclusive: case 2 shows info and hides the tip, case 3
                // the reverse.
                self.binding.firstBusTip.setVisibility(View.GONE);
                self.binding.firstBusInfo.setVisibility(View.VISIBLE);
                self.binding.firstBusStatus.setVisibility(View.GONE);
                // Arrival time divided by 60 gives minutes, e.g. 300 gives 5, shown as "5分"; 20
                // gives 0.
                float firstMinutes = Math.round(firstBus.arrival_time / 60); // Minutes
                // Zero minutes shows the less-than-one-minute text instead of "0分".
                if (firstMinutes < 1) {
                    self.binding.firstBusMinutes.setText("少于1分钟");
                } else {
                    self.binding.firstBusMinutes.setText((int) firstMinutes + "分");
                }
                self.binding.firstBusStationCount.setText(firstBus.station_num + "站");
                self.binding.firstBusPlate.setText(firstBus.number_plate);
                break;
            case 3:
                self.binding.firstBusInfo.setVisibility(View.GONE);
                self.binding.firstBusTip.setVisibility(View.VISIBLE);
                break;
            default:
                self.binding.firstBusStatus.setVisibility(View.VISIBLE);
                self.binding.firstBusStatus.setText("尚未发车");
                break;
        }

        // Second bus data
        ZhuJiangNextBusModel middleBus = (ZhuJiangNextBusModel) dataList.get(1);
        // Same rules as the first row, applied to the second row's views.
        switch (middleBus.tips_type) {
            case 1:
                self.binding.secondBusStatus.setVisibility(View.VISIBLE);
                self.binding.secondBusStatus.setText("尚未发车");
                break;
            case 2:
                self.binding.secondBusStatus.setVisibility(View.GONE);
                self.binding.secondBusTip.setVisibility(View.GONE);
                self.binding.secondBusInfo.setVisibility(View.VISIBLE);
                float middleMinutes = Math.round(middleBus.arrival_time / 60); // Minutes
                if (middleMinutes < 1) {
                    self.binding.secondBusMinutes.setText("少于1分钟");
                } else {
                    self.binding.secondBusMinutes.setText((int) middleMinutes + "分");
                }
                self.binding.secondBusStationCount.setText(middleBus.station_num + "站");
                self.binding.secondBusPlate.setText(middleBus.number_plate);
                break;
            case 3:
                self.binding.secondBusInfo.setVisibility(View.GONE);
                self.binding.secondBusTip.setVisibility(View.VISIBLE);
                break;
            default:
                self.binding.secondBusStatus.setVisibility(View.VISIBLE);
                self.binding.secondBusStatus.setText("尚未发车");
                break;
        }

        // Third bus data
        ZhuJiangNextBusModel lastBus = (ZhuJiangNextBusModel) dataList.get(2);
        // Same again for the third row.
        switch (lastBus.tips_type) {
            case 1:
                self.binding.thirdBusStatus.setVisibility(View.VISIBLE);
                self.binding.thirdBusStatus.setText("尚未发车");
                break;
            case 2:
                self.binding.thirdBusStatus.setVisibility(View.GONE);
                self.binding.thirdBusTip.setVisibility(View.GONE);
                self.binding.thirdBusInfo.setVisibility(View.VISIBLE);
                float lastMinutes = Math.round(lastBus.arrival_time / 60); // Minutes
                if (lastMinutes < 1) {
                    self.binding.thirdBusMinutes.setText("少于1分钟");
                } else {
                    self.binding.thirdBusMinutes.setText((int) lastMinutes + "分");
                }
                self.binding.thirdBusStationCount.setText(lastBus.station_num + "站");
                self.binding.thirdBusPlate.setText(lastBus.number_plate);
                break;
            case 3:
                self.binding.thirdBusInfo.setVisibility(View.GONE);
                self.binding.thirdBusTip.setVisibility(View.VISIBLE);
                break;
            default:
                self.binding.thirdBusStatus.setVisibility(View.VISIBLE);
                self.binding.thirdBusStatus.setText("尚未发车");
                break;
        }
    }

    BusArrivalUpdater(ScaleImageActivity activity, List busList) {
        this.activity = activity;
        this.busList = busList;
    }
}
