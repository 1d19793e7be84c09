package app.state

/**
 * What a screen knows of one request. NetworkClient's states: not asked yet ([InitialState]), waiting for the answer
 * ([IdleState]), the answer ([ItemHolder]) or its failure ([ErrorState]); other loaders have states of their own.
 */
abstract class UiState : app.cache.CacheStorage {
    open val data: Any? get() = null
    /** The failure, for [ErrorState]. */
    open val error: Throwable? get() = null
    /** The state as its page's status (`app.page.PageStatus`, which LoadingContent takes). */
    val status: UiState get() = this
    /** The answer, or null in any other state. */
    override fun valueOrNull(): Any? = data
    override fun read(): Any? = data
    /** What runs the action again, for the states of an action run on demand ([ActionLoader]); null for the others. */
    open val loader: ActionLoader<*>? get() = null
}

/** NetworkClient's states as a state of one query, whose answer ([ItemHolder]) is a [T]. */
interface QueryState<out T>

/** A [QueryState] that is a [UiState] too: what `NetworkClient.rememberQuery` answers. */
abstract class QueryUiState<out T> : UiState(), QueryState<T>

/** The answer of a query's state, or null while it is not there (not asked, loading, failed). */
val <T> QueryState<T>.value: T? get() = (this as? ItemHolder<T>)?.data

/** Nothing has been asked yet. */
data object InitialState : QueryUiState<Nothing>()

/** The request is on its way; screens show their loading state. */
data object IdleState : QueryUiState<Nothing>()

/** The answer. */
class ItemHolder<out T>(override val data: T) : QueryUiState<T>() {
    @JvmField val value: T = data
    val item: T get() = data
}

/** The request failed. */
class ErrorState(override val error: Throwable) : QueryUiState<Nothing>() {
    val value: Throwable get() = error
}
