/*
 * Sets up shared image-loading defaults once, at class load. MEM_CACHE wraps a DualCache built
 * over two MemoryCache objects, and CACHING wraps FALSE.
 */
package app.imageload;

import app.ui5.Preconditions;

import cache.DualCache;
import cache.MemoryCache;

import defaults.DefaultValue;

public abstract class CacheDefaults {
    public static final DefaultValue MEM_CACHE;
    public static final DefaultValue CACHING;

    static {
        Preconditions.check(4096);
        MemoryCache memoryCache = new MemoryCache(4096);
        Preconditions.check(4096);
        // diskCache is a second MemoryCache built the same way as the first, not a different cache
        // type.
        MemoryCache diskCache = new MemoryCache(4096);
        MEM_CACHE = new DefaultValue(new DualCache(memoryCache, diskCache));
        CACHING = new DefaultValue(Boolean.FALSE);
    }
}
