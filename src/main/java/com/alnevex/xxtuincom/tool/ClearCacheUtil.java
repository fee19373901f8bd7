/*
 * Clears the app's cached files and WebView cookies through a stored Context. Internal and
 * external cache directories are emptied recursively, but the directories themselves are kept.
 */
package com.alnevex.xxtuincom.tool;

import android.content.Context;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.io.File;

/**
 * 清除缓存工具类
 */

public class ClearCacheUtil {
    private Context mContext;

    public ClearCacheUtil(Context context) {
        mContext = context;
    }


    /**
     * 清除内部存储数据 /data/data/com.xxxx/cache
     */
    public final void clearInternalCache() {
        deleteFilesInDir(mContext.getCacheDir());
        StringBuilder stringBuilder = new StringBuilder("Path:");
        stringBuilder.append(mContext.getCacheDir());
    }

    /**
     * 清除外部存储缓存数据 /storage/sdcard0/Android/data/com.xxxx/cache
     */
    public final void clearExternalCache() {
        // The external cache is touched only when storage is mounted. A null getExternalCacheDir()
        // is absorbed by the null check in deleteFilesInDir.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteFilesInDir(mContext.getExternalCacheDir());
            StringBuilder stringBuilder = new StringBuilder("Path:");
            stringBuilder.append(mContext.getExternalCacheDir());
        }
    }

    /**
     * 清除缓存目录
     *
     * @param dir 目录
     */
    private static void deleteFilesInDir(File dir) {
        if (dir != null && dir.exists()) {
            if (dir.isDirectory()) {
                File[] children = dir.listFiles();
                for (File child : children) {
                    // Subdirectories are emptied first because File.delete fails on a directory
                    // that still has files in it.
                    if (child.isDirectory()) {
                        deleteFilesInDir(child);
                    }
                    child.delete();
                }
            }
        }
    }

    /**
     * 清除WebView Cookie
     */
    public final void clearCookies() {
        // createInstance must come before CookieSyncManager.getInstance(), which throws
        // IllegalStateException if no instance was created.
        CookieSyncManager.createInstance(mContext);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }
}
