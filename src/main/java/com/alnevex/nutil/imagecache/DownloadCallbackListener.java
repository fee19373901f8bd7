/*
 * Bridges one image download to the cache manager: it forwards progress, start and error events to
 * the caller's callback and keeps the manager's activeCount, activeTasks and cache records in
 * step. Each finish or error decrements activeCount and posts message 1, which makes the manager
 * start its next queued task.
 */
package com.alnevex.nutil.imagecache;

import com.alnevex.nutil.file.DownLoadFileListener;

final class DownloadCallbackListener extends DownLoadFileListener{
    final GciImageCacheManager manager;
    final OnImageCacheCallBack callback;
    final String url;
    final String cacheKey;
    final float zoom;
    final boolean scaled;

    DownloadCallbackListener(GciImageCacheManager manager, final OnImageCacheCallBack callback, final String url, final String cacheKey, final float zoom, final boolean scaled) {
        super();
        this.manager = manager;
        this.callback = callback;
        this.url = url;
        this.cacheKey = cacheKey;
        this.zoom = zoom;
        this.scaled = scaled;
    }

    @Override
    public final void onProgress(int progress){
        if(callback!=null){
            callback.onProgress(progress);
        }
    }

    @Override
    public final void onError(String filePath,String errorms){
        if(callback!=null){
            callback.onError(filePath,errorms);
        }
        manager.activeCount = manager.activeCount - 1;
        synchronized (manager.mLock){
            // Removes the task for this URL so a later request for it starts a new download
            // instead of waiting behind this one.
            manager.activeTasks.removeMatching(url);
        }
        manager.mHandler.sendEmptyMessage(1);
    }
    @Override
    public final void onStart(String url,String filePath){
        GciImageCacheManager gciImageCacheManager = manager;
        gciImageCacheManager.activeCount = gciImageCacheManager.activeCount + 1;
        if(callback!=null){
            callback.onStart(url,filePath);
        }
    }
    @Override
    public final void onComplete(String filePath,long downloaed,long localSize){
        // Only a download whose received size equals the local file size is recorded: e.g. 2048 of
        // 2048 bytes inserts a row, caches the model and delivers the bitmap, which also removes
        // the waiting tasks.
        if(downloaed==localSize){
            ImageCacheModel cacheModel = new ImageCacheModel();
            cacheModel.ID = cacheKey;
            cacheModel.imagePath = filePath;
            cacheModel.zoom = zoom;
            GciImageCacheTable cacheTable = GciImageCacheTable.getInstance(manager.mContext);
            cacheTable.insert(cacheModel);
            manager.cacheModels.add(cacheModel);
            manager.deliverBitmap(cacheModel, url, scaled, zoom);
        }
        else{
            synchronized (manager.mLock){
                // On a short download nothing is cached and the tasks are dropped without a bitmap
                // callback.
                manager.activeTasks.removeMatching(url);
            }
        }
        manager.activeCount = manager.activeCount - 1;
        manager.mHandler.sendEmptyMessage(1);
    }
}
