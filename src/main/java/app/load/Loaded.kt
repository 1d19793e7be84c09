package app.load

/** A query's state as [app.ui.state.bindPaged] gives it, typed by the query's data: loading, [Loaded] or failed. */
sealed interface PagedState<out D> {
    fun dataOrNull(): D? = (this as? Loaded<D>)?.data
}

/** Not sent (skipped) or on its way. */
data object Loading : PagedState<Nothing>

/** The answer's data. */
data class Loaded<out D>(val data: D) : PagedState<D>

/** The request failed. */
data class LoadFailed(val error: Throwable) : PagedState<Nothing>
