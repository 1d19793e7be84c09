package app.ui.list

import app.cache.CacheStorage
import app.cart.ui.InvokeActionSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A page's content source: the state it draws and the kind of content (ActionButton's `source`, MyPageLazyContent's
 * kind 2). Called, it is the page's pull to refresh (app.ui.screens.MyPageLazyContent's refreshable content): a state
 * that can run its request again (its task, an app.refresh.RefreshTask) does so through the first commit's
 * InvokeActionSuspend, as app.reload.ReloadAction does; another state stays as it is.
 */
class ContentSource(val state: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        val storage = state as? CacheStorage ?: return
        if (storage.task != null) CoroutineScope(Dispatchers.Main).launch { InvokeActionSuspend(storage)(this) }
    }
}
