/*
 * Handles the position-2 ad response. It stores the first ad as the sort ad, or null when the list
 * is null or empty. It downloads that ad's picture into the service's cache directory when no file
 * of that name exists there yet.
 */
package com.alnevex.xxtuincom.service;

import com.alnevex.nutil.file.DownLoadFileTask;
import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.sharePreference.AppPreference;

import java.io.File;
import java.util.List;

final class SecondAdCallBack extends HttpBaseCallBack {
    final SwitchAdDownloadService service;

    SecondAdCallBack(SwitchAdDownloadService service) {
        this.service = service;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onSuccess(Object data) {
        // Parsed as the list type carried by SecondAdListToken.
        List<AdvertisementResult> advertisementResultList = (List<AdvertisementResult>) data;
        if (advertisementResultList != null && advertisementResultList.size() > 0) {
            //有广告则保存
            AdvertisementResult result = advertisementResultList.get(0);
            String path = result.pic;
            String[] path_temp = path.split("/");
            // The last slash-separated part of pic names the cached file, e.g. "a/b/y.jpg" gives
            // "y.jpg".
            String fileName = path_temp[path_temp.length - 1];//图片名称
            if (!new File(service.getCacheDir().getAbsolutePath() + "/" + fileName).exists()) {
                //本地文件不存在，则下载图片
                DownLoadFileTask task = new DownLoadFileTask(path, service.getCacheDir().getAbsolutePath(), fileName, service);
                task.start2(new SecondAdDownloadListener(this, result));
            }
            // Saved right away; SecondAdDownloadListener saves it again once the download is
            // complete.
            AppPreference.getInstance().saveSortAd(result);
        } else {
            AppPreference.getInstance().saveSortAd(null);
        }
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
