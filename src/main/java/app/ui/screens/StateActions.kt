package app.ui.screens

import app.cache.CacheStorage
import app.ui.list.ContentSource

/** A page state's action, as MyPageLazyContent hands it to its refreshable content: the state's own pull to refresh. */
internal val CacheStorage.action: ContentSource get() = ContentSource(this, 0)
