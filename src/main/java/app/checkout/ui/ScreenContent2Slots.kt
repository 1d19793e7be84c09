package app.checkout.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.navigation2.OfflineStoreAreas
import app.ui6.OfflineStoreAreasScreen

/**
 * ScreenContent2 in its lambda form (a kind, the handler, the page's route) as a Scaffold content slot: 9 the offline
 * stores' areas page of the route's brand. (The composable ScreenContent2 above is the phone country picker's list.)
 */
fun ScreenContent2(kind: Int, handler: ActionHandler, route: Any?): @Composable (PaddingValues) -> Unit = { padding ->
    with(handler) {
        when (kind) {
            9 -> OfflineStoreAreasScreen(Modifier.padding(padding), (route as OfflineStoreAreas).brandId)
        }
    }
}
