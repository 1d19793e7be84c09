package app.appbar

import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.ui6.OfflineStoresBottomBar
import app.ui6.OfflineStoresTopBar

/** The store pages' bars as Scaffold slots: 13 the top bar (logo and search), 14 the bottom bar. */
fun AppBarLambda(handler: ActionHandler, kind: Int): @Composable () -> Unit = {
    with(handler) {
        when (kind) {
            13 -> OfflineStoresTopBar()
            14 -> OfflineStoresBottomBar()
        }
    }
}
