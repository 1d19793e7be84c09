package app.search.ui

import v0.I3_2
import v0.b

/**
 * Suspends on store.b() and returns its result unchanged.
 */
private suspend fun refresh(store: I3_2) = store.b()
