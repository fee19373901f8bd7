// Stand-in for the pelvaria SDK's HTTP cache settings.
package com.pelvaria.adhubsdk.internal.cache;

import android.content.Context;

import com.pelvaria.adhubsdk.internal.cache.store.SizeLimitedCache;

public class CacheConfig {
    public final Context context;
    public final SizeLimitedCache memoryCache;
    public final SizeLimitedCache diskCache;
    public final Object downloader;

    public CacheConfig(Context context, SizeLimitedCache memoryCache, SizeLimitedCache diskCache, Object downloader) {
        this.context = context;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.downloader = downloader;
    }
}
