/*
 * Fills the three next-bus rows of the station screen from a list of arrival models. It is a
 * Runnable that NextBusCallBack posts with runOnUiThread, so the view changes happen on the main
 * thread. Entries 0, 1 and 2 of the list drive the rows prefixed one, two and three, so the list
 * must hold at least three models. Each row's tips_type picks its state: 1 and any unknown value
 * show the not-departed state text, 2 shows minutes, stops away and plate, and 3 shows only the
 * come view. Every branch sets the visibility of all three views of its row, so the row is
 * consistent whatever an earlier update left visible.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation;

import android.view.View;

import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhuJiangNextBusModel;

import java.util.List;

final class BusArrivalUpdater
        implements Runnable {
    private final ScaleImageActivity activity;
    /**
     * Raw List holding ZhuJiangNextBusModel entries; each one is cast in run, so any other element
     * type fails with ClassCastException.
     */
    private final List busList;

    @Override
    public final void run() {
        ScaleImageActivity self = activity;
        List dataList = busList;

        // First bus data
        ZhuJiangNextBusModel firstBus = (ZhuJiangNextBusModel) dataList.get(0);
        // The default branch repeats case 1, so an unrecognised code falls back to the
        // not-departed text instead of leaving the row as it was.
        switch (firstBus.tips_type) {
            case 1:
                self.binding.oneStateTv.setVisibility(View.VISIBLE);
                self.binding.oneStateTv.setText("尚未发车");
                self.binding.oneTimeLinear.setVisibility(View.GONE);
                self.binding.oneComeTv.setVisibility(View.GONE);
                break;
            case 2:
                self.binding.oneComeTv.setVisibility(View.GONE);
                self.binding.oneTimeLinear.setVisibility(View.VISIBLE);
                self.binding.oneStateTv.setVisibility(View.GONE);
                // arrival_time is divided by 60 and rounded to whole minutes; for example 180
                // gives 3 and the row reads 3分. A result below 1 shows the less-than-one-minute
                // text instead of 0分.
                float firstMinutes = Math.round(firstBus.arrival_time / 60); // Minutes
                if (firstMinutes < 1) {
                    self.binding.oneTimeTv.setText("少于1分钟");
                } else {
                    // The (int) cast drops the decimal part a float would print, so 3.0f shows as
                    // 3 rather than 3.0.
                    self.binding.oneTimeTv.setText((int) firstMinutes + "分");
                }
                // The stops-away count and plate are written only in this branch; the other
                // branches leave these views' text unchanged.
                self.binding.oneStationTv.setText(firstBus.station_num + "站");
                self.binding.oneNumberTv.setText(firstBus.number_plate);
                break;
            case 3:
                self.binding.oneTimeLinear.setVisibility(View.GONE);
                // State 3 only swaps visibility and sets no text, so the come view shows the text
                // it already has.
                self.binding.oneComeTv.setVisibility(View.VISIBLE);
                self.binding.oneStateTv.setVisibility(View.GONE);
                break;
            default:
                self.binding.oneStateTv.setVisibility(View.VISIBLE);
                self.binding.oneStateTv.setText("尚未发车");
                self.binding.oneTimeLinear.setVisibility(View.GONE);
                self.binding.oneComeTv.setVisibility(View.GONE);
                break;
        }

        // Second bus data
        ZhuJiangNextBusModel middleBus = (ZhuJiangNextBusModel) dataList.get(1);
        // Same mapping as the first row, applied to entry 1 and the views prefixed two.
        switch (middleBus.tips_type) {
            case 1:
                self.binding.twoStateTv.setVisibility(View.VISIBLE);
                self.binding.twoStateTv.setText("尚未发车");
                self.binding.twoTimeLinear.setVisibility(View.GONE);
                self.binding.twoComeTv.setVisibility(View.GONE);
                break;
            case 2:
                self.binding.twoStateTv.setVisibility(View.GONE);
                self.binding.twoComeTv.setVisibility(View.GONE);
                self.binding.twoTimeLinear.setVisibility(View.VISIBLE);
                float middleMinutes = Math.round(middleBus.arrival_time / 60); // Minutes
                if (middleMinutes < 1) {
                    self.binding.twoTimeTv.setText("少于1分钟");
                } else {
                    self.binding.twoTimeTv.setText((int) middleMinutes + "分");
                }
                self.binding.twoStationTv.setText(middleBus.station_num + "站");
                self.binding.twoNumberTv.setText(middleBus.number_plate);
                break;
            case 3:
                self.binding.twoTimeLinear.setVisibility(View.GONE);
                self.binding.twoComeTv.setVisibility(View.VISIBLE);
                self.binding.twoStateTv.setVisibility(View.GONE);
                break;
            default:
                self.binding.twoStateTv.setVisibility(View.VISIBLE);
                self.binding.twoStateTv.setText("尚未发车");
                self.binding.twoTimeLinear.setVisibility(View.GONE);
                self.binding.twoComeTv.setVisibility(View.GONE);
                break;
        }

        // Third bus data
        ZhuJiangNextBusModel lastBus = (ZhuJiangNextBusModel) dataList.get(2);
        // Same mapping again, applied to entry 2 and the views prefixed three.
        switch (lastBus.tips_type) {
            case 1:
                self.binding.threeStateTv.setVisibility(View.VISIBLE);
                self.binding.threeStateTv.setText("尚未发车");
                self.binding.threeTimeLinear.setVisibility(View.GONE);
                self.binding.threeComeTv.setVisibility(View.GONE);
                break;
            case 2:
                self.binding.threeStateTv.setVisibility(View.GONE);
                self.binding.threeComeTv.setVisibility(View.GONE);
                self.binding.threeTimeLinear.setVisibility(View.VISIBLE);
                float lastMinutes = Math.round(lastBus.arrival_time / 60); // Minutes
                if (lastMinutes < 1) {
                    self.binding.threeTimeTv.setText("少于1分钟");
                } else {
                    self.binding.threeTimeTv.setText((int) lastMinutes + "分");
                }
                self.binding.threeStationTv.setText(lastBus.station_num + "站");
                self.binding.threeNumberTv.setText(lastBus.number_plate);
                break;
            case 3:
                self.binding.threeTimeLinear.setVisibility(View.GONE);
                self.binding.threeComeTv.setVisibility(View.VISIBLE);
                self.binding.threeStateTv.setVisibility(View.GONE);
                break;
            default:
                self.binding.threeStateTv.setVisibility(View.VISIBLE);
                self.binding.threeStateTv.setText("尚未发车");
                self.binding.threeTimeLinear.setVisibility(View.GONE);
                self.binding.threeComeTv.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Keeps the activity and list by reference; run reads them later on the main thread.
     */
    BusArrivalUpdater(ScaleImageActivity activity, List busList) {
        this.activity = activity;
        this.busList = busList;
    }
}
