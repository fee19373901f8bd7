/*
 * Each start sends up to three asynchronous requests to the same ad endpoint, for positions "5",
 * "2" and "3". Each request has its own type token and callback, and the callbacks save the
 * results into AppPreference. The service takes no bindings, and START_NOT_STICKY means the system
 * does not restart it after killing it.
 */
package com.alnevex.xxtuincom.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.SortAdvertisementQuery;
import com.alnevex.xxtuincom.data.resultData.AppConfigResult;
import com.alnevex.xxtuincom.sharePreference.AppPreference;

import java.util.List;

/**
 * 后台下载广告并保存
 */
public class SwitchAdDownloadService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SortAdvertisementQuery query = new SortAdvertisementQuery();
        query.positoinid = "5";
        // Sends the sort of the saved switch ad, or -1 when none is saved.
        if (AppPreference.getInstance().getSwitchSortAd() != null) {
            query.sort = AppPreference.getInstance().getSwitchSortAd().sort;
        } else {
            query.sort = -1;
        }

        HttpDataController.getInstance().requestWithToken("system/advertise/getAd", query, new FirstAdListToken(this), new FirstAdCallBack(this));

        boolean isSdkAd = false;
        List<AppConfigResult> configs = AppPreference.getInstance().getAppConfigs();
        // A config entry with key "open.sdk.ad" and value "1" marks the SDK ad slot as on, which
        // skips the position-2 request.
        for (AppConfigResult configResult : configs) {
            if (configResult.key.equals("open.sdk.ad") && configResult.value.equals("1")) {
                //SDK广告位
                isSdkAd = true;
                break;
            }
        }

        if (!isSdkAd) {
            SortAdvertisementQuery sortAdvertisementQuery = new SortAdvertisementQuery();
            sortAdvertisementQuery.positoinid = "2";

            // Same sort rule as above, using the saved sort ad.
            if (AppPreference.getInstance().getSortAd() != null) {
                sortAdvertisementQuery.sort = AppPreference.getInstance().getSortAd().sort;
            } else {
                sortAdvertisementQuery.sort = -1;
            }

            HttpDataController.getInstance().requestWithToken("system/advertise/getAd", sortAdvertisementQuery, new SecondAdListToken(this), new SecondAdCallBack(this));
        }

        // Position 3 sets no sort; ThirdAdCallBack merges its result with the stored list.
        SortAdvertisementQuery thirdPositionQuery = new SortAdvertisementQuery();
        thirdPositionQuery.positoinid = "3";
        HttpDataController.getInstance().requestWithToken("system/advertise/getAd", thirdPositionQuery, new ThirdAdListToken(this), new ThirdAdCallBack(this));


        return Service.START_NOT_STICKY;
    }
}
