/*
 * Handler that runs GciImageCacheManager.processNextTask for message code 1; built with the
 * no-argument Handler constructor, it runs on the Looper of the thread that creates the manager.
 */
package com.alnevex.nutil.imagecache;

import android.os.Handler;
import android.os.Message;

final class CacheMessageHandler extends Handler{
    final GciImageCacheManager manager;

    CacheMessageHandler(GciImageCacheManager manager) {
        super();
        this.manager = manager;
    }
    @Override
    public final void handleMessage(Message message)
    {
        switch(message.what){
            case 1: {
                manager.processNextTask();
                break;
            }
            default:
                break;
        }
    }
}
