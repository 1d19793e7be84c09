package app.refresh

import app.cache.CacheStorage
import app.cart.ui.InvokeActionSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A page's pull to refresh over three request states (ModalSheetContent kind 2), as app.reload.ReloadAction over two. */
class RefreshAllAction(private val first: CacheStorage, private val second: CacheStorage, private val third: CacheStorage, private val kind: Int) : () -> Unit {
    override fun invoke() {
        for (state in listOf(first, second, third)) {
            if (state.task != null) CoroutineScope(Dispatchers.Main).launch { InvokeActionSuspend(state)(this) }
        }
    }
}
