package app.cache

import app.cart.ui.InvokeActionSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A page's state of one request, as the first commit's Java and some of its Kotlin name it (StorefrontSectionsContent
 * reads it as an app.state.ItemHolder): app.state.UiState is one.
 */
interface CacheStorage {
    /**
     * What runs the state's request again (an app.refresh.RefreshTask, which app.cart.ui.InvokeActionSuspend runs on a
     * page's refresh), or null for a state that cannot refresh itself.
     */
    val task: Any? get() = null

    /** The state's answer, or null while there is none (app.cart.ui.CartItemLoadSuspend reads the cart's). */
    fun read(): Any? = null

    /** [read] under the name the first commit's compiled-form screens call (ComposeScreenLambda). */
    fun valueOrNull(): Any? = read()

    /** [read] under the name app.ui.product.PageStateRenderer calls (its top bars' data). */
    fun dataOrNull(): Any? = read()
}

/** A page's refresh of this state: one that can run its request again (its [CacheStorage.task]) does so through the
 * first commit's InvokeActionSuspend on the main thread; another stays as it is. */
fun CacheStorage.refresh() {
    if (task != null) CoroutineScope(Dispatchers.Main).launch { InvokeActionSuspend(this@refresh)(this) }
}
