package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import android.support.v4.view.MenuItemCompat;

import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhuJiangNextBusModel;

import java.util.List;

/**
 * Fills the three next-bus rows from the first three list items. It touches views, so it must run
 * on the main thread.
 */
final class NextBusUpdater implements Runnable {
    final ZhuJiangStationActivity activity;
    final List buses;

    NextBusUpdater(ZhuJiangStationActivity activity, List list) {
        this.activity = activity;
        this.buses = list;
    }

    @Override
    public final void run() {
        float delayTime;
        // Stops the refresh spinner and clears the menu item's action view, but only when both
        // exist.
        if (this.activity.loadingDrawable != null && this.activity.refreshItem != null) {
            this.activity.loadingDrawable.stop();
            MenuItemCompat.setActionView(this.activity.refreshItem, null);
        }
        // The list must hold at least three items, or get(2) throws IndexOutOfBoundsException.
        ZhuJiangNextBusModel model = (ZhuJiangNextBusModel) this.buses.get(0);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. Type 1 and unknown types show the same
        // not-departed tip, and type 3 swaps in the notice layout.
        switch (model.tips_type) {
            case 1:
                this.activity.binding.firstTipsText.setVisibility(0);
                this.activity.binding.firstTipsText.setText("尚未发车");
                break;
            case 2:
                this.activity.binding.firstNoticeLayout.setVisibility(8);
                this.activity.binding.firstArrivalLayout.setVisibility(0);
                this.activity.binding.firstTipsText.setVisibility(8);
                // Arrival time becomes whole minutes, for example 120 gives 2 and shows "2分".
                delayTime = Math.round(model.arrival_time / 60);
                // Only a negative result shows the under-one-minute text, and zero shows "0分".
                if (delayTime < 0.0f) {
                    this.activity.binding.firstArrivalTimeText.setText("少于1分钟");
                } else {
                    this.activity.binding.firstArrivalTimeText.setText(((int) delayTime) + "分");
                }
                // Station count and plate are filled only for type 2.
                this.activity.binding.firstStationCountText.setText(model.station_num + "站");
                this.activity.binding.firstPlateText.setText(model.number_plate);
                break;
            case 3:
                this.activity.binding.firstArrivalLayout.setVisibility(8);
                this.activity.binding.firstNoticeLayout.setVisibility(0);
                break;
            default:
                this.activity.binding.firstTipsText.setVisibility(0);
                this.activity.binding.firstTipsText.setText("尚未发车");
                break;
        }
        // Same handling as the first row, for the second item.
        ZhuJiangNextBusModel model2 = (ZhuJiangNextBusModel) this.buses.get(1);
        switch (model2.tips_type) {
            case 1:
                this.activity.binding.secondTipsText.setVisibility(0);
                this.activity.binding.secondTipsText.setText("尚未发车");
                break;
            case 2:
                this.activity.binding.secondTipsText.setVisibility(8);
                this.activity.binding.secondNoticeLayout.setVisibility(8);
                this.activity.binding.secondArrivalLayout.setVisibility(0);
                delayTime = Math.round(model2.arrival_time / 60);
                if (delayTime < 0.0f) {
                    this.activity.binding.secondArrivalTimeText.setText("少于1分钟");
                } else {
                    this.activity.binding.secondArrivalTimeText.setText(((int) delayTime) + "分");
                }
                this.activity.binding.secondStationCountText.setText(model2.station_num + "站");
                this.activity.binding.secondPlateText.setText(model2.number_plate);
                break;
            case 3:
                this.activity.binding.secondArrivalLayout.setVisibility(8);
                this.activity.binding.secondNoticeLayout.setVisibility(0);
                break;
            default:
                this.activity.binding.secondTipsText.setVisibility(0);
                this.activity.binding.secondTipsText.setText("尚未发车");
                break;
        }
        // Same handling again, for the third item.
        ZhuJiangNextBusModel model3 = (ZhuJiangNextBusModel) this.buses.get(2);
        switch (model3.tips_type) {
            case 1:
                this.activity.binding.thirdTipsText.setVisibility(0);
                this.activity.binding.thirdTipsText.setText("尚未发车");
                break;
            case 2:
                this.activity.binding.thirdTipsText.setVisibility(8);
                this.activity.binding.thirdNoticeLayout.setVisibility(8);
                this.activity.binding.thirdArrivalLayout.setVisibility(0);
                delayTime = Math.round(model3.arrival_time / 60);
                if (delayTime < 0.0f) {
                    this.activity.binding.thirdArrivalTimeText.setText("少于1分钟");
                } else {
                    this.activity.binding.thirdArrivalTimeText.setText(((int) delayTime) + "分");
                }
                this.activity.binding.thirdStationCountText.setText(model3.station_num + "站");
                this.activity.binding.thirdPlateText.setText(model3.number_plate);
                break;
            case 3:
                this.activity.binding.thirdArrivalLayout.setVisibility(8);
                this.activity.binding.thirdNoticeLayout.setVisibility(0);
                break;
            default:
                this.activity.binding.thirdTipsText.setVisibility(0);
                this.activity.binding.thirdTipsText.setText("尚未发车");
                break;
        }
    }
}
