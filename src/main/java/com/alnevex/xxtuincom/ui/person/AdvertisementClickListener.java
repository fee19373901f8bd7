/*
 * Item-click handler for the advertisement list: it casts the clicked item to AdvertisementResult
 * and hands it to AdUtil.onAdClick together with the owning activity.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.tool.AdUtil;

/**
 * 广告条目点击
 */
final class AdvertisementClickListener implements BaseAdapterDelegate.OnClickListener {
    final PreferentialActivity activity;

    AdvertisementClickListener(PreferentialActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onItemClick(View view, Object item, int position) {
        // The cast throws ClassCastException if the adapter supplies an item of any other type.
        AdvertisementResult adItem = (AdvertisementResult) item;
        AdUtil.onAdClick(activity, adItem);
    }
}
