package app.ui.list

import app.cache.CacheStorage
import app.cache.refresh

/**
 * A page's content source: the state it draws and the kind of content (ActionButton's `source`, MyPageLazyContent's
 * kind 2). Called, it is the page's pull to refresh (app.ui.screens.MyPageLazyContent's refreshable content): a state
 * that can run its request again (its task, an app.refresh.RefreshTask) does so through the first commit's
 * InvokeActionSuspend, as app.reload.ReloadAction does; another state stays as it is.
 */
class ContentSource(val state: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        (state as? CacheStorage)?.refresh()
    }
}
