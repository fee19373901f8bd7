/*
 * Serves a cache hit off the calling thread by handing the stored file to deliverBitmap, then
 * posts message 1 so the manager takes its next task.
 */
package com.alnevex.nutil.imagecache;

import java.io.File;

final class ImageLoadRunnable implements Runnable{
    final GciImageCacheManager manager;
    final ImageCacheModel model;
    final String url;
    final boolean scaled;
    final float zoom;

    ImageLoadRunnable(GciImageCacheManager manager, final ImageCacheModel model, final String url, final boolean scaled, final float zoom) {
        this.manager = manager;
        this.model = model;
        this.url = url;
        this.scaled = scaled;
        this.zoom = zoom;
    }

    @Override
    public final void run(){
        File imageFile = new File(model.imagePath);
        // Rechecks the file, which may have been removed since processNextTask saw it.
        if(imageFile.exists()){
            manager.deliverBitmap(model, url, scaled, zoom);
            manager.mHandler.sendEmptyMessage(1);
        }
    }
}
