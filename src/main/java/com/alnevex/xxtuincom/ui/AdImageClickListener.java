/*
 * Forwards a tapped ad image to AdUtil.onAdClick, passing the main activity's context and the
 * image's tag as the ad record.
 */
package com.alnevex.xxtuincom.ui;

import com.alnevex.nutil.widget.adInfo.AdManager;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.tool.AdUtil;

final class AdImageClickListener implements AdManager.OnImageClickListener {
    private final MainActivity activity;

    AdImageClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onImageClick(Object tag) {
        // The tag must be an AdvertisementResult, or the cast throws ClassCastException.
        AdUtil.onAdClick(activity.getContext(), (AdvertisementResult) tag);
    }
}
