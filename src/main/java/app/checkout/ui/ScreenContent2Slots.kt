package app.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import app.storefront3.CartLineConnectionV2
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
/**
 * ScreenContent2 as a lazy list item: kind 27, the raffle result's winner section (app.checkout.ui2.CheckoutLazyListContent):
 * the winner cart's lines, each the product, its variant and the quantity.
 */
@Suppress("UNUSED_PARAMETER")
fun ScreenContent2Item(kind: Int, handler: ActionHandler, section: CartLineConnectionV2): @Composable LazyItemScope.() -> Unit = {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        section.nodes.forEach { line ->
            Text(line.merchandise.product?.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
            Text("${line.merchandise.title.orEmpty()} × ${line.quantity}", style = MaterialTheme.typography.bodyMedium)
        }
    }
}

fun ScreenContent2(kind: Int, handler: Any?, route: Any?): @Composable (PaddingValues) -> Unit = { padding ->
    when (kind) {
        1 -> NavHost(handler as NavHostController, (route as Route).route, Modifier.padding(padding)) {
            NavGraphActions(handler, 0)(this)
        }
        9 -> with(handler as ActionHandler) { OfflineStoreAreasScreen(Modifier.padding(padding), (route as OfflineStoreAreas).brandId) }
    }
}
