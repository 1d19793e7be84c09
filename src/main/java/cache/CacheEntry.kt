package cache

import com.apollographql.apollo.cache.normalized.api.Record

/** A record kept in a [CacheLayer], good for [expireAfterMillis] from when it was put (-1: for ever). */
class CacheEntry(val record: Record, val expireAfterMillis: Long) {
    private val addedAt = System.currentTimeMillis()

    val isExpired: Boolean get() = expireAfterMillis >= 0 && System.currentTimeMillis() - addedAt >= expireAfterMillis
}
