/*
 * List of ImageCacheModel entries whose lookups and removals take a String and match it against
 * each entry's ID, the cache key.
 */
package com.alnevex.nutil.imagecache;

import com.alnevex.nutil.base.BaseMyList;

final class CacheModelList extends BaseMyList{
    final GciImageCacheManager manager;

    CacheModelList(GciImageCacheManager manager) {
        super();
        this.manager = manager;
    }
    @Override
    protected final boolean matches(Object item, Object q)
    {
        ImageCacheModel imagecachemodel = (ImageCacheModel)item;
        String id = (String)q;
        return imagecachemodel.ID.equals(id);
    }
}
