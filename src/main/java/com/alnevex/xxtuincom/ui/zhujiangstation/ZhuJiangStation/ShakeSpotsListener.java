/*
 * Opens an in-app web page titled 附近景点 through Html5Activity each time a shake is reported, using
 * the station activity's context.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import com.alnevex.xxtuincom.ui.Html5Activity;
import com.alnevex.xxtuincom.widget.shake.ShakeListener;

final class ShakeSpotsListener implements ShakeListener {
    final ZhuJiangStationActivity activity;

    ShakeSpotsListener(ZhuJiangStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShake() {
        Html5Activity.startWithTitle(this.activity.getContext(), "http://spots.example/app-v5.0/html/tour/surroundingSpots.html", "附近景点");
    }
}
