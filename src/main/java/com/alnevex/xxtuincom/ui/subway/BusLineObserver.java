/*
 * Forwards each bus line posted to the view model's bus-line LiveData to
 * SubWayActivity.showBusLine, which replaces the line drawn on the map. Loading and error events
 * are ignored.
 */
package com.alnevex.xxtuincom.ui.subway;

import com.amap.api.services.busline.BusLineItem;
import com.alnevex.xxtuincom.ui.ViewModelObserver;

final class BusLineObserver extends ViewModelObserver {
    final SubWayActivity activity;

    BusLineObserver(SubWayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        BusLineItem item = (BusLineItem) result;
        SubWayActivity.showBusLine(this.activity, item);
    }

    @Override
    public final void onLoading() {
    }

    @Override
    public final void onError(Throwable e) {
    }
}
