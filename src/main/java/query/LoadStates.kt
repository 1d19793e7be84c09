package query

/** A query that has not been asked yet ([rememberQueryResult][app.ui5.rememberQueryResult] starts at [Loading]). */
data object Uninitialized : QueryResult<Nothing>()

/** A query's state whatever its answer's type, as the compiled-form pages hand it on (`state: LoadState`). */
typealias LoadState = QueryResult<*>
