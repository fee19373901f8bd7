/*
 * Puts the station list back to the height saved in activity.stationIndex by
 * AdvertisementCallBack, undoing the space taken from it for the ad banner.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import android.view.View;
import android.view.ViewGroup;

final class LayoutRestoreClickListener implements View.OnClickListener {
    final AdvertisementCallBack adCallBack;

    LayoutRestoreClickListener(AdvertisementCallBack advertisementCallBack) {
        this.adCallBack = advertisementCallBack;
    }

    @Override
    public final void onClick(View v) {
        // 重新设置高度
        ViewGroup.LayoutParams params = adCallBack.activity.binding.rvMain.getLayoutParams();
        // stationIndex holds a height in pixels here, the list's measured height taken just before
        // it was shrunk.
        params.height = adCallBack.activity.stationIndex;
        adCallBack.activity.binding.rvMain.setLayoutParams(params);
    }
}
