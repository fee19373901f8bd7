/*
 * Receives the nearby-station list on the main thread and hands it to
 * NearbyStationMapActivity.showStations. Errors go to the activity's showError, and
 * shouldShowErrorToast returns false.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.xxtuincom.data.api.BaseRxSubscriber;

import java.util.List;

final class NearbyStationsSubscriber extends BaseRxSubscriber {
    final NearbyStationMapActivity activity;

    NearbyStationsSubscriber(NearbyStationMapActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        // NearbyStationSearchOnSubscribe emits a List, so this cast matches what the search sends.
        List stations = (List) result;
        NearbyStationMapActivity.showStations(activity, stations);
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final boolean shouldShowErrorToast() {
        return false;
    }

    @Override
    public final void onError(Throwable e) {
        activity.showError(e);
    }
}
