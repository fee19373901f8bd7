/*
 * Handles the subway data load for the nearby-station map screen. It dismisses the activity's
 * dialog on success, on completion, on error, and when the error-toast check runs.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.xxtuincom.data.api.BaseRxSubscriber;
import com.alnevex.xxtuincom.ui.subway.SubWayActivity;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;

final class SubwaySubscriber extends BaseRxSubscriber {
    final NearbyStationMapActivity activity;

    SubwaySubscriber(NearbyStationMapActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        SubWayModel model = (SubWayModel) result;
        // The subway screen opens only when the title list, the map and line_number all agree in
        // count, for example 3, 3 and 3. Otherwise the dialog closes and no navigation happens.
        if (model.subwayTitleList.size() == model.subwayMap.size() && model.subwayTitleList.size() == model.line_number) {
            SubWayActivity.start(activity, model);
        }
        activity.dialog.dismiss();
    }

    @Override
    public final void onCompleted() {
        activity.dialog.dismiss();
    }

    @Override
    public final boolean shouldShowErrorToast() {
        activity.dialog.dismiss();
        return true;
    }

    @Override
    public final void onError(Throwable e) {
        activity.showToast("获取地铁数据失败");
        activity.dialog.dismiss();
    }
}
