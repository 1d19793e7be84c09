package store

import cache.CacheLayer

/** What holds a chained record cache: its first layer. */
interface CacheHost {
    fun storage(): CacheLayer
}
