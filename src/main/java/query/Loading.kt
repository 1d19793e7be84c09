package query

/**
 * A query's answer as a screen reads it ([app.ui5.rememberQueryResult]): on its way, its data, or its failure. The
 * first commit's list bodies (app.ui.list.ScreenContent) name the same states as `LoadState<T>`: Idle, Loading,
 * Success and Error.
 */
sealed class QueryResult<out D> {
    open val data: D? get() = null
    val value: D? get() = data

    /** The answer's data, or null while there is none. */
    fun dataOrNull(): D? = data

    typealias Idle = Uninitialized
    typealias Loading = query.Loading
    typealias Success<T> = query.Success<T>
    typealias Error = Failure
}

/** The answer is on its way. */
data object Loading : QueryResult<Nothing>()

class Success<out D>(override val data: D) : QueryResult<D>()

class Failure(val error: Throwable) : QueryResult<Nothing>() {
    val exception: Throwable get() = error
}
