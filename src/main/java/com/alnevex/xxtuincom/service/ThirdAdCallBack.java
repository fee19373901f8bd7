/*
 * Replaces the saved position-3 ad list with the new response. It keeps the show count and show
 * time of any ad already saved with the same id.
 */
package com.alnevex.xxtuincom.service;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.sharePreference.AppPreference;

import java.util.List;

final class ThirdAdCallBack extends HttpBaseCallBack {
    final SwitchAdDownloadService service;

    ThirdAdCallBack(SwitchAdDownloadService service) {
        this.service = service;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onSuccess(Object data) {
        List<AdvertisementResult> advertisementResultList = (List<AdvertisementResult>) data;
        //保留已保存广告的展示次数和展示时间
        List<AdvertisementResult> beforItem = AppPreference.getInstance().getAdInfos();
        for (int i = 0; i < advertisementResultList.size(); i++) {
            AdvertisementResult advertisementResult = advertisementResultList.get(i);
            // Each new ad is checked against every saved one. For example, saved id 7 with
            // showConut 3 gives the new id 7 a count of 3, while ids not saved before keep the
            // response's values.
            for (int j = 0; j < beforItem.size(); j++) {
                if (advertisementResult.id == beforItem.get(j).id) {
                    advertisementResult.showConut = beforItem.get(j).showConut;
                    advertisementResult.showTime = beforItem.get(j).showTime;
                }
            }
        }
        // The whole saved list is replaced, so ads missing from the response are dropped.
        AppPreference.getInstance().saveAdInfos(advertisementResultList);
    }

    @Override
    public final void onFailure(Exception error) {
        //请求失败
    }

    @Override
    public final boolean handleNoNetwork() {
        return false;
    }

    @Override
    public final void onFinish() {

    }

}
