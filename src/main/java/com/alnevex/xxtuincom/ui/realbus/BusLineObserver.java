/*
 * Draws the result of a bus line search on the map. Loading shows a dialog, success replaces the
 * map contents with a custom-icon line overlay zoomed to fit, and failure shows a toast; both
 * outcomes dismiss the dialog.
 */
package com.alnevex.xxtuincom.ui.realbus;

import com.amap.api.services.busline.BusLineItem;
import com.alnevex.nutil.dialog.GciDialogManager2;
import com.alnevex.xxtuincom.ui.ViewModelObserver;

final class BusLineObserver extends ViewModelObserver {
    final RealBusActivity activity;

    BusLineObserver(RealBusActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        GciDialogManager2.getInstance().showLoadingDialog(activity, false);
    }

    @Override
    public void onSuccess(Object o) {
        BusLineItem busLineItem = (BusLineItem) o;
        // The map is cleared first, and the new overlay is stored on the activity, where the zoom
        // button and the marker observer check for it.
        activity.aMap.clear();
        activity.busLineItem = busLineItem;

        //使用自定义图标
        activity.busLineOverlay = new StartEndBusLineOverlay(this, activity, activity.aMap, busLineItem);
        activity.busLineOverlay.mWidth = 10.0f;
        activity.busLineOverlay.removeFromMap();
        activity.busLineOverlay.addToMap();

        activity.busLineOverlay.zoomToSpan();
        activity.dismissDialog();
    }

    @Override
    public void onError(Throwable e) {
        activity.showToast("暂无法匹配地图线路");
        activity.dismissDialog();
    }
}
