package app.checkout.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.action.ActionHandler
import app.navigation.NavGraphActions
import routes.Route
import app.navigation2.OfflineStoreAreas
import app.ui6.OfflineStoreAreasScreen

/**
 * ScreenContent2 in its lambda form (a kind, the handler or controller, the page's route) as a Scaffold content slot:
 * 1 a staff-tab scene's own navigation host ([handler] its controller, [route] the start page, the graph
 * NavGraphActions kind 0), 9 the offline stores' areas page of the route's brand. (The composable ScreenContent2
 * above is the phone country picker's list.)
 */
fun ScreenContent2(kind: Int, handler: Any?, route: Any?): @Composable (PaddingValues) -> Unit = { padding ->
    when (kind) {
        1 -> NavHost(handler as NavHostController, (route as Route).route, Modifier.padding(padding)) {
            NavGraphActions(handler, 0)(this)
        }
        9 -> with(handler as ActionHandler) { OfflineStoreAreasScreen(Modifier.padding(padding), (route as OfflineStoreAreas).brandId) }
    }
}
