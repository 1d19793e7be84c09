/*
 * Composables for the product page's states: a centred spinner while loading, the app's bottom
 * bar, a message for products the app cannot show, and a raffle product's page. The raffle page
 * queries the raffle holder for the route's product and digs the raffle out of the nested viewer
 * levels. It shows the spinner until the raffle is found, then the raffle page for the raffle's
 * id.
 */
package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.model.CustomPageRoute
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.ProductRaffleHolderQuery
import app.model.RaffleHolder
import app.navigation2.BrowserState
import app.state.ItemHolder
import app.ui5.AppBottomBar
import app.ui5.NetworkClient

/** The product page while its container loads. */
@Composable
fun ProductPageLoading() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

@Composable
fun ProductPageBottomBar() = AppBottomBar()

/** A product whose container the app does not support. */
@Composable
fun ShowMessageEvent() {
    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
        Text("この商品はアプリでは表示できません")
    }
}

/** A raffle product's page: the raffle's page (its period, state, variants and the entry). */
context(ActionHandler)
@Composable
fun CustomProductPage(route: CustomPageRoute) {
    val state = NetworkClient.query(apiClient, ProductRaffleHolderQuery(route.productId))
    // Any state that is not an ItemHolder, or data of another shape, casts to null here, so the
    // spinner stays up.
    @Suppress("UNCHECKED_CAST")
    val raffle = ((state as? ItemHolder<*>)?.data as? PlatformLevelData<PlatformLevel<PlatformLevel<RaffleHolder>>>)
        ?.viewer?.value?.value?.value?.raffle
    // Only the raffle's id is passed on, wrapped in BrowserState for the raffle page.
    if (raffle == null) ProductPageLoading() else RaffleScreenContent.showRafflePage(BrowserState(raffle.id))
}
