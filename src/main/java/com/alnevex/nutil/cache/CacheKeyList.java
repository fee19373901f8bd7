/*
 * A BaseMyList of cache objects whose matches test compares an item's className exactly with the
 * string key; it also keeps its owning CacheManager.
 */
package com.alnevex.nutil.cache;

import com.alnevex.nutil.base.BaseCacheObject;
import com.alnevex.nutil.base.BaseMyList;

final class CacheKeyList extends BaseMyList<BaseCacheObject, String> {
    final CacheManager cacheManager;

    CacheKeyList(CacheManager manager) {
        super();
        this.cacheManager = manager;
    }

    @Override
    protected final boolean matches(BaseCacheObject item, String key) {
        return item.className.equals(key);
    }
}
