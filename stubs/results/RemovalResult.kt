// Apollo's OptimisticCache.RemovalResult (private to OptimisticCache): the keys a removed update changed, and
// whether its journal is now empty (removed).
package results

data class RemovalResult(val changedKeys: Set<String>, val removed: Boolean)
