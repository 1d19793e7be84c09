package app.refresh

import app.cache.CacheStorage
import app.cache.refresh

/** A page's pull to refresh over three request states (ModalSheetContent kind 2), as app.reload.ReloadAction over two. */
class RefreshAllAction(private val first: CacheStorage, private val second: CacheStorage, private val third: CacheStorage, private val kind: Int) : () -> Unit {
    override fun invoke() {
        listOf(first, second, third).forEach(CacheStorage::refresh)
    }
}
