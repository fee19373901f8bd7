package com.alnevex.nutil.imagecache;

import android.graphics.Bitmap;

import com.alnevex.nutil.file.DownLoadFileListener;

/**
 * 缓存回调.
 */
public abstract class OnImageCacheCallBack extends DownLoadFileListener {
    /**
     * When false, the database row is deleted after the bitmap is delivered.
     */
    boolean saveToDb = true;    //是否将缓存资料保存只数据库.
    /**
     * Copied to DownLoadFileTask.usePost before the download starts.
     */
    boolean forceDownload = false;//是否强制下载.

    /**
     * 当图片加载完毕时
     * @param bitmap 位图对象
     * @param url 地址
     */
    public abstract void onBitmapLoaded(Bitmap bitmap,String url);
}
