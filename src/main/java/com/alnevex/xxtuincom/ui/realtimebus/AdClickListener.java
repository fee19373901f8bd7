/*
 * Hands a click on one advertisement view to AdUtil.onAdClick. It passes the activity of the
 * builder that created the view and the advertisement bound to that view.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.view.View;

import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.tool.AdUtil;

final class AdClickListener implements View.OnClickListener {
    private final AdViewBuilder adViewBuilder;
    private final AdvertisementResult advertisement;

    @Override
    public final void onClick(View v) {
        AdUtil.onAdClick(adViewBuilder.activity, advertisement);
    }

    AdClickListener(AdViewBuilder adViewBuilder, AdvertisementResult advertisement) {
        this.adViewBuilder = adViewBuilder;
        this.advertisement = advertisement;
    }
}
