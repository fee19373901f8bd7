/*
 * Holds a lock object and a cache object list that matches entries by class name.
 */
package com.alnevex.nutil.cache;

import com.alnevex.nutil.base.BaseCacheObject;
import com.alnevex.nutil.base.BaseMyList;

public class CacheManager {
    private Object mLock = new Object();
    private BaseMyList<BaseCacheObject, String> cacheList;

    {
        this.cacheList = new CacheKeyList(this);
    }
}
