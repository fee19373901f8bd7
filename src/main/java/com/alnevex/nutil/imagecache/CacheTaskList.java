/*
 * List of active image tasks matched by exact url, so findFirst and removeMatching called with a
 * URL act on the tasks for that address.
 */
package com.alnevex.nutil.imagecache;

import com.alnevex.nutil.base.BaseMyList;

final class CacheTaskList extends BaseMyList{
    final GciImageCacheManager manager;

    CacheTaskList(GciImageCacheManager manager) {
        super();
        this.manager = manager;
    }
    @Override
    protected final boolean matches(Object item, Object q)
    {
        com.alnevex.nutil.imagecache.GciImageCacheManager.ImageCacheTask imagecachetask = (com.alnevex.nutil.imagecache.GciImageCacheManager.ImageCacheTask)item;
        String url = (String)q;
        return imagecachetask.url.equals(url);
    }
}
