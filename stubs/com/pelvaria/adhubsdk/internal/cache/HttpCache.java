// Stand-in for the pelvaria SDK's HTTP cache: holds the configuration it is built with.
package com.pelvaria.adhubsdk.internal.cache;

import android.content.Context;

import com.pelvaria.adhubsdk.internal.cache.store.SizeLimitedCache;

public class HttpCache {

    public final CacheConfig config;

    public HttpCache(CacheConfig config, byte flags) {
        this.config = config;
    }

    public static class HttpCacheBuilder {
        public Context context;
        public SizeLimitedCache memoryCache;
        public SizeLimitedCache diskCache;
        public Object downloader;

        public HttpCacheBuilder(Context context) {
            this.context = context;
        }
    }
}
