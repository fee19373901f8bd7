/*
 * Saves the sort ad again once its picture download has finished.
 */
package com.alnevex.xxtuincom.service;

import com.alnevex.nutil.file.DownLoadFileListener;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.sharePreference.AppPreference;

final class SecondAdDownloadListener extends DownLoadFileListener {
    final SecondAdCallBack adCallBack;
    final AdvertisementResult ad;

    SecondAdDownloadListener(SecondAdCallBack adCallBack, AdvertisementResult ad) {
        this.adCallBack = adCallBack;
        this.ad = ad;
    }

    @Override
    public final void onComplete(String fileUrl, long loaded, long total) {
        // Completion means loaded equals total, e.g. 2048 of 2048 bytes; otherwise nothing is
        // saved.
        if (loaded == total) {//下载完成
            AppPreference.getInstance().saveSortAd(this.ad);
        }
    }
}
