@file:JvmName("OfflineStoreComposables")
package app.ui6

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.action.ActionHandler
import app.model.OfflineStoreDetailQuery
import app.navigation2.OfflineStore
import app.store.RaffleDeliveryScaffold
import app.ui.content.TitleRenderer
import app.ui5.NetworkClient

/**
 * One offline store's page (OfflineStoreDetailQuery): its top bar's title is the first commit's TitleRenderer kind 1 (the
 * store's name, "Store" until it is known), its body RaffleDeliveryScaffold kind 0, under the store pages' bottom bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
context(ActionHandler)
@Composable
fun OfflineStoreScreen(p: OfflineStore) {
    val state = NetworkClient.query(apiClient, OfflineStoreDetailQuery(p.offlineStoreId))
    val context = LocalContext.current
    Scaffold(topBar = { TopAppBar(title = { TitleRenderer(state, 1)(currentComposer, 0) }) }, bottomBar = { OfflineStoresBottomBar() }) { innerPadding ->
        RaffleDeliveryScaffold(state, this@ActionHandler, context, 0)(innerPadding)
    }
}
