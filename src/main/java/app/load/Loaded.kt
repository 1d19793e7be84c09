package app.load

/** A query's state as [app.ui.state.bindPaged] gives it, typed by the query's data: skipped, loading, [Loaded] or failed. */
sealed interface PagedState<out D> {
    fun dataOrNull(): D? = (this as? Loaded<D>)?.data

    /** The answer's data, or null while there is none (the product page reads it so). */
    val data: D? get() = dataOrNull()
}

/** On its way. */
data object Loading : PagedState<Nothing>

/** Not sent: the caller skips it (the product page's buyer query while nobody is signed in). */
data object Skipped : PagedState<Nothing>

/** The answer's data. */
data class Loaded<out D>(override val data: D) : PagedState<D>

/** The request failed. */
data class LoadFailed(val error: Throwable) : PagedState<Nothing>
