package com.alnevex.xxtuincom.widget;

import android.content.Context;
import android.view.View;

import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;

/**
 * Forwards a tap on an ad page to DefaultAdLoadAdapter.openAd, with the context and ad bound at
 * construction.
 */
final class AdClickListener implements View.OnClickListener {
    private final Context mContext;
    private final AdvertisementResult mAdvertisement;

    AdClickListener(Context context, AdvertisementResult advertisement) {
        this.mContext = context;
        this.mAdvertisement = advertisement;
    }

    @Override
    public final void onClick(View v) {
        DefaultAdLoadAdapter.openAd(mContext, mAdvertisement);
    }
}
