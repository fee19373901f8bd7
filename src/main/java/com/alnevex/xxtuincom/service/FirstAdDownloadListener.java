/*
 * Saves the switch ad again when its picture download reports completion.
 */
package com.alnevex.xxtuincom.service;

import com.alnevex.nutil.file.DownLoadFileListener;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.sharePreference.AppPreference;

final class FirstAdDownloadListener extends DownLoadFileListener {
    final FirstAdCallBack callBack;
    final AdvertisementResult ad;

    FirstAdDownloadListener(FirstAdCallBack callBack, AdvertisementResult ad) {
        this.callBack = callBack;
        this.ad = ad;
    }

    @Override
    public final void onComplete(String fileUrl, long loaded, long total) {
        // Saves only when loaded equals total, e.g. 5000 of 5000 bytes. A partial count leaves the
        // earlier saved value in place.
        if (loaded == total) {//下载完成
            AppPreference.getInstance().saveSwitchSortAd(this.ad);
        }
    }
}
