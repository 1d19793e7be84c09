package cache

import com.apollographql.apollo.cache.normalized.api.CacheHeaders
import com.apollographql.apollo.cache.normalized.api.Record

/**
 * One layer of a chained record cache: records kept here in [entries], and a [parent] layer asked for what this one
 * lacks (app.actions.ActionDispatcher kinds 12 to 14 read and merge through it).
 */
class CacheLayer(val parent: CacheLayer? = null, val expireAfterMillis: Long = -1) {
    val entries: MutableMap<String, CacheEntry> = LinkedHashMap()

    /** The layer after this one, as a cache host hands on its storage. */
    val nextCache: CacheLayer? get() = parent

    /** This layer's own record for [key]; an expired one is dropped. */
    fun find(key: String, headers: CacheHeaders): Record? {
        val entry = entries[key] ?: return null
        if (entry.isExpired) {
            entries.remove(key)
            return null
        }
        return entry.record
    }

    /** The record for [key] here, else the parent's. */
    fun load(key: String, headers: CacheHeaders): Record? = find(key, headers) ?: parent?.load(key, headers)

    fun findAll(keys: Collection<String>, headers: CacheHeaders): List<Record> = keys.mapNotNull { load(it, headers) }

    /** Merges [records] into this layer and the ones after it; the changed keys (`record.field`). */
    fun merge(records: Collection<Record>, headers: CacheHeaders): Set<String> {
        val changed = LinkedHashSet<String>()
        for (record in records) {
            val old = find(record.key, headers)
            val merged = if (old == null) record.also { changed += it.fieldKeys() } else old.mergeWith(record).also { changed += it.second }.first
            entries[record.key] = CacheEntry(merged, expireAfterMillis)
        }
        parent?.merge(records, headers)?.let { changed += it }
        return changed
    }
}
