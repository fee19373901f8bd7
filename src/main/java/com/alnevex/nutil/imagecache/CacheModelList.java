package com.alnevex.nutil.imagecache;

import com.alnevex.nutil.base.BaseMyList;

final class CacheModelList extends BaseMyList{
    final GciImageCacheManager manager;

    CacheModelList(GciImageCacheManager manager) {
        super();
        this.manager = manager;
    }
    /**
     * Matches a cache model by its MD5 ID. q must be a String, and a model with a null ID throws.
     */
    @Override
    protected final boolean matches(Object obj, Object q)
    {
        ImageCacheModel imagecachemodel = (ImageCacheModel)obj;
        String s1 = (String)q;
        return imagecachemodel.ID.equals(s1);
    }
}
