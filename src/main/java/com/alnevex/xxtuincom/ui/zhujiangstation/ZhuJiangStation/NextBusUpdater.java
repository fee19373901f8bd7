/*
 * Fills three arrival rows on the station activity from the first three next-bus models, showing
 * for each either a not-departed tip, an arrival time with stop count and plate, or the notice
 * view chosen by its tips_type. It also stops the refresh animation on the toolbar item. It
 * changes views, so it must run on the main thread.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import android.support.v4.view.MenuItemCompat;
import android.view.View;

import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhuJiangNextBusModel;

import java.util.List;

final class NextBusUpdater implements Runnable {
    /**
     * Activity whose binding holds the row views and whose refresh item carries the spinner.
     */
    final ZhuJiangStationActivity activity;
    /**
     * Raw list of ZhuJiangNextBusModel; it must hold at least three entries.
     */
    final List buses;

    NextBusUpdater(ZhuJiangStationActivity activity, List list) {
        this.activity = activity;
        this.buses = list;
    }

    @Override
    public final void run() {
        float delayTime;
        // Both the drawable and menu item must exist; otherwise no refresh is in progress and
        // nothing is restored.
        if (this.activity.loadingDrawable != null && this.activity.refreshItem != null) {
            this.activity.loadingDrawable.restore();
            // Clearing the action view returns the menu item to its normal icon in place of the
            // spinning view.
            MenuItemCompat.setActionView(this.activity.refreshItem, null);
        }
        // get(0) to get(2) throw IndexOutOfBoundsException if the list has fewer than three buses.
        ZhuJiangNextBusModel firstBus = (ZhuJiangNextBusModel) this.buses.get(0);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. Type 1 and unknown types show the same
        // not-departed tip, and type 3 swaps in the notice layout; each type hides the others' views.
        switch (firstBus.tips_type) {
            case 1:
                this.activity.binding.oneStateTv.setVisibility(View.VISIBLE);
                this.activity.binding.oneStateTv.setText("尚未发车");
                this.activity.binding.oneTimeLinear.setVisibility(View.GONE);
                this.activity.binding.oneComeTv.setVisibility(View.GONE);
                break;
            case 2:
                this.activity.binding.oneComeTv.setVisibility(View.GONE);
                this.activity.binding.oneTimeLinear.setVisibility(View.VISIBLE);
                this.activity.binding.oneStateTv.setVisibility(View.GONE);
                // arrival_time is divided by 60 and rounded: 600 gives 10, shown as "10分", while
                // 20 gives 0.
                delayTime = Math.round(firstBus.arrival_time / 60);
                // Zero minutes shows the under-one-minute text instead of "0分".
                if (delayTime < 1.0f) {
                    this.activity.binding.oneTimeTv.setText("少于1分钟");
                } else {
                    // The int cast drops the float's ".0", so 10 shows as "10分" and not "10.0分".
                    this.activity.binding.oneTimeTv.setText(((int) delayTime) + "分");
                }
                // Stop count and plate are set only for type 2, so the other types leave their
                // earlier text hidden.
                this.activity.binding.oneStationTv.setText(firstBus.station_num + "站");
                this.activity.binding.oneNumberTv.setText(firstBus.number_plate);
                break;
            case 3:
                this.activity.binding.oneTimeLinear.setVisibility(View.GONE);
                this.activity.binding.oneComeTv.setVisibility(View.VISIBLE);
                this.activity.binding.oneStateTv.setVisibility(View.GONE);
                break;
            default:
                this.activity.binding.oneStateTv.setVisibility(View.VISIBLE);
                this.activity.binding.oneStateTv.setText("尚未发车");
                this.activity.binding.oneTimeLinear.setVisibility(View.GONE);
                this.activity.binding.oneComeTv.setVisibility(View.GONE);
                break;
        }
        // The second row follows the same type mapping as the first, using the two* views.
        ZhuJiangNextBusModel secondBus = (ZhuJiangNextBusModel) this.buses.get(1);
        switch (secondBus.tips_type) {
            case 1:
                this.activity.binding.twoStateTv.setVisibility(View.VISIBLE);
                this.activity.binding.twoStateTv.setText("尚未发车");
                this.activity.binding.twoTimeLinear.setVisibility(View.GONE);
                this.activity.binding.twoComeTv.setVisibility(View.GONE);
                break;
            case 2:
                this.activity.binding.twoStateTv.setVisibility(View.GONE);
                this.activity.binding.twoComeTv.setVisibility(View.GONE);
                this.activity.binding.twoTimeLinear.setVisibility(View.VISIBLE);
                // Same minute rounding as the first row; delayTime is reused across rows.
                delayTime = Math.round(secondBus.arrival_time / 60);
                if (delayTime < 1.0f) {
                    this.activity.binding.twoTimeTv.setText("少于1分钟");
                } else {
                    this.activity.binding.twoTimeTv.setText(((int) delayTime) + "分");
                }
                this.activity.binding.twoStationTv.setText(secondBus.station_num + "站");
                this.activity.binding.twoNumberTv.setText(secondBus.number_plate);
                break;
            case 3:
                this.activity.binding.twoTimeLinear.setVisibility(View.GONE);
                this.activity.binding.twoComeTv.setVisibility(View.VISIBLE);
                this.activity.binding.twoStateTv.setVisibility(View.GONE);
                break;
            default:
                this.activity.binding.twoStateTv.setVisibility(View.VISIBLE);
                this.activity.binding.twoStateTv.setText("尚未发车");
                this.activity.binding.twoTimeLinear.setVisibility(View.GONE);
                this.activity.binding.twoComeTv.setVisibility(View.GONE);
                break;
        }
        // The third row repeats the mapping with the three* views; no row beyond the third is
        // read.
        ZhuJiangNextBusModel thirdBus = (ZhuJiangNextBusModel) this.buses.get(2);
        switch (thirdBus.tips_type) {
            case 1:
                this.activity.binding.threeStateTv.setVisibility(View.VISIBLE);
                this.activity.binding.threeStateTv.setText("尚未发车");
                this.activity.binding.threeTimeLinear.setVisibility(View.GONE);
                this.activity.binding.threeComeTv.setVisibility(View.GONE);
                break;
            case 2:
                this.activity.binding.threeStateTv.setVisibility(View.GONE);
                this.activity.binding.threeComeTv.setVisibility(View.GONE);
                this.activity.binding.threeTimeLinear.setVisibility(View.VISIBLE);
                // Same minute rounding as the other rows.
                delayTime = Math.round(thirdBus.arrival_time / 60);
                if (delayTime < 1.0f) {
                    this.activity.binding.threeTimeTv.setText("少于1分钟");
                } else {
                    this.activity.binding.threeTimeTv.setText(((int) delayTime) + "分");
                }
                this.activity.binding.threeStationTv.setText(thirdBus.station_num + "站");
                this.activity.binding.threeNumberTv.setText(thirdBus.number_plate);
                break;
            case 3:
                this.activity.binding.threeTimeLinear.setVisibility(View.GONE);
                this.activity.binding.threeComeTv.setVisibility(View.VISIBLE);
                this.activity.binding.threeStateTv.setVisibility(View.GONE);
                break;
            default:
                this.activity.binding.threeStateTv.setVisibility(View.VISIBLE);
                this.activity.binding.threeStateTv.setText("尚未发车");
                this.activity.binding.threeTimeLinear.setVisibility(View.GONE);
                this.activity.binding.threeComeTv.setVisibility(View.GONE);
                break;
        }
    }
}
