// Apollo's OptimisticCache (com.apollographql.apollo.cache.normalized.api.internal; its recordJournals map is
// private): the journals of optimistic updates by record key, which DispatchFunction kinds 25 and 26 keep.
package normalized

import optimistic.RecordJournal

class CacheStore {
    val journals: MutableMap<String, RecordJournal> = LinkedHashMap()

    fun optimisticCache(): CacheStore = this
}
