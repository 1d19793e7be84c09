/*
 * Handles creation, weighing and removal for a cache whose behaviour is fixed at construction by a
 * mode number. In mode 0 the owner is a ConfigStore, and c takes a string id, applies or loads
 * that id's config, and then reads the result from the store's result cache. In mode 1 the owner
 * is a callbacks object: o weighs an entry by its size, and d forwards the removed entry to a
 * RemovalListener. Each override handles only its own mode and passes every other case to the
 * superclass.
 */
package app.cache

import android.text.TextUtils
import androidx.collection.r_2
import com.google.android.gms.internal.measurement.C_2
import com.google.android.gms.internal.measurement.O0_2
import com.google.android.gms.internal.measurement.v_2
import entry.EntryKey
import entry.EntryValue
import listeners.RemovalListener
import storage.LinkedEntryMap
import validation.Validator
import java.util.LinkedHashMap

/**
 * Cache with two modes: mode 0 creates entries through a [ConfigStore],
 * mode 1 sizes entries and reports removed ones to the listener held by a [C_2].
 */
class PerModuleCache : r_2<Any, Any> {
    /**
     * Set only by the constructors and never changed afterwards; the casts in c, o and d depend on
     * it matching the type stored in owner.
     */
    @JvmField
    val mode: Int

    @JvmField
    val owner: Any

    /**
     * Mode 0 always passes 20 as the superclass size argument.
     */
    constructor(store: ConfigStore) : super(20) {
        mode = 0
        owner = store
    }

    constructor(maxSize: Int, callbacks: C_2) : super(maxSize) {
        mode = 1
        owner = callbacks
    }

    override fun c(key: Any): Any? {
        when (mode) {
            0 -> {
                val id = key as String
                Validator.requireValue(id)
                val store = owner as ConfigStore
                store.checkState()
                Validator.requireValue(id)
                // An empty id skips all work and returns null. A missing config, or one whose o()
                // is 0, also returns null.
                if (!TextUtils.isEmpty(id)) {
                    val config = store.configs[id] as O0_2?
                    if (config != null && config.o() != 0) {
                        if (store.configs.containsKey(id) && store.configs[id] != null) {
                            store.applyConfig(id, store.configs[id] as O0_2)
                        } else {
                            store.loadConfig(id)
                        }
                        val cache = store.resultCache
                        // Copy the entries under the cache's lock, then read from the copy
                        val snapshot = synchronized(cache.g) {
                            val entries = (cache.f as LinkedEntryMap).map.entries
                            val copy = LinkedHashMap<Any?, Any?>(entries.size)
                            for (entry in entries) {
                                copy[entry.key] = entry.value
                            }
                            copy
                        }
                        // A missing id gives null, but a value that is present and not a v_2
                        // throws ClassCastException.
                        return snapshot[id] as v_2?
                    }
                }
                return null
            }
            else -> return super.c(key)
        }
    }

    override fun o(
        key: Any,
        value: Any
    ): Int {
        return when (mode) {
            1 -> (value as EntryValue).size
            else -> super.o(key, value)
        }
    }

    override fun d(
        key: Any,
        oldValue: Any,
        newValue: Any?
    ) {
        when (mode) {
            // The listener gets the old entry's content, metadata and size; newValue is ignored.
            1 -> {
                val entryKey = key as EntryKey
                val oldEntry = oldValue as EntryValue
                ((owner as C_2).b as RemovalListener).onRemoved(
                    entryKey,
                    oldEntry.content,
                    oldEntry.metadata,
                    oldEntry.size
                )
            }
            else -> super.d(key, oldValue, newValue)
        }
    }
}
