// Stand-in for the pelvaria SDK's size-limited cache store: holds its limit in bytes.
package com.pelvaria.adhubsdk.internal.cache.store;

public class SizeLimitedCache {
    public final long maxBytes;

    public SizeLimitedCache(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
