/*
 * Fixes AdManager to AdvertisementResult ads and gives it an AdItemViewBuilder built on the same
 * activity to make each ad's view.
 */
package com.alnevex.xxtuincom.widget;

import android.app.Activity;

import com.alnevex.nutil.widget.adInfo.AdManager;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;

import java.util.List;

public class DialogAdManager extends AdManager<AdvertisementResult> {

    /**
     * @param advertisementList 广告列表
     */
    public DialogAdManager(Activity context, List<AdvertisementResult> advertisementList) {
        super(context, advertisementList, new AdItemViewBuilder(context));
    }
}
