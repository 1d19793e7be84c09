package query

/** A query's answer as a screen reads it ([app.ui5.rememberQueryResult]): on its way, its data, or its failure. */
sealed class QueryResult<out D> {
    open val data: D? get() = null
    val value: D? get() = data
}

/** The answer is on its way. */
data object Loading : QueryResult<Nothing>()

class Success<out D>(override val data: D) : QueryResult<D>()

class Failure(val error: Throwable) : QueryResult<Nothing>()
