package app.reload

import app.cache.CacheStorage
import app.cache.refresh

/**
 * A page's pull to refresh over its two request states (the cart page's body, app.cart.ui.CartPageItemContent kinds 0
 * and 1, as kinds 2 and 3): each state that can run its request again (its task, an app.refresh.RefreshTask) does so
 * through the first commit's InvokeActionSuspend; a state without one stays as it is.
 */
class ReloadAction(private val first: CacheStorage, private val second: CacheStorage, private val kind: Int) : () -> Unit {
    override fun invoke() {
        listOf(first, second).forEach(CacheStorage::refresh)
    }
}
