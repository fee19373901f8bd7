/*
 * Forwards an ad image click to AdUtil.onAdClick with the home activity's context; the clicked
 * object is cast to AdvertisementResult, so any other type throws ClassCastException.
 */
package com.alnevex.xxtuincom.ui.jw;

import com.alnevex.nutil.widget.adInfo.AdManager;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.tool.AdUtil;

final class AdImageClickListener implements AdManager.OnImageClickListener {

    private final HomeActivity activity;

    AdImageClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageClick(Object result) {
        AdUtil.onAdClick(activity.getContext(), (AdvertisementResult) result);
    }
}
