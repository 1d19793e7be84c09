package app.query

/** A query's state as [app.util.rememberQuery] gives it: loading, [QuerySuccess] or [QueryFailure]; [refetch] asks again. */
sealed class QueryResult<out D>(private val fetch: suspend () -> Unit) {
    fun dataOrNull(): D? = (this as? QuerySuccess<D>)?.data

    /** Sends the query again past the cache; the state follows the answer. */
    suspend fun refetch() = fetch()
}

class QueryLoading(fetch: suspend () -> Unit) : QueryResult<Nothing>(fetch)

class QuerySuccess<out D>(val data: D, fetch: suspend () -> Unit) : QueryResult<D>(fetch)

class QueryFailure(val error: Throwable, fetch: suspend () -> Unit) : QueryResult<Nothing>(fetch)
