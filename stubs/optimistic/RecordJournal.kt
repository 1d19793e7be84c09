// Apollo's OptimisticCache.RecordJournal (apollo-normalized-cache-api, private to OptimisticCache): one key's current
// optimistic record and the updates merged into it, in order.
package optimistic

import records.CacheRecord

class RecordJournal(var current: CacheRecord) {
    val history: MutableList<CacheRecord> = mutableListOf(current)
}
