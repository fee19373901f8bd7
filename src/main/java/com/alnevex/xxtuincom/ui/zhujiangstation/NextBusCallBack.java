/*
 * HTTP callback for a next-bus request. A non-empty list is handed to BusArrivalUpdater on the
 * main thread, an empty or null result or a failure calls updateMarkers, and onFinish restores the
 * refresh menu item's loading state.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation;

import android.support.v4.view.MenuItemCompat;
import android.widget.Toast;

import com.alnevex.nutil.http.app.HttpBaseCallBack;

import java.util.List;

final class NextBusCallBack
        extends HttpBaseCallBack {
    final ScaleImageActivity activity;

    NextBusCallBack(ScaleImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        List list = (List) result;
        if (list != null && list.size() > 0) {
            activity.runOnUiThread(new BusArrivalUpdater(activity, list));
        } else {
            activity.updateMarkers();
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFailure(Exception e) {
        // The exception message is shown as a short toast before the markers are updated.
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        activity.updateMarkers();
    }

    @Override
    public final void onFinish() {
        // The loading drawable helper and the refresh item may each be null, so neither is touched
        // unless both exist.
        if (activity.loadingDrawableUtil != null && activity.refreshMenuItem != null) {
            activity.loadingDrawableUtil.restore();
            MenuItemCompat.setActionView(activity.refreshMenuItem, null);
        }
    }

    @Override
    public final boolean handleNoNetwork() {
        return true;
    }
}
