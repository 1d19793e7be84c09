@file:JvmName("OfflineStoreComposables")
package app.ui6

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.action.ActionHandler
import app.model.OfflineStoreDetailQuery
import app.navigation2.OfflineStore
import app.store.RaffleDeliveryScaffold
import app.ui5.NetworkClient

/** One offline store's page (OfflineStoreDetailQuery) under the store bars: the first commit's RaffleDeliveryScaffold kind 0. */
context(ActionHandler)
@Composable
fun OfflineStoreScreen(p: OfflineStore) {
    val state = NetworkClient.query(apiClient, OfflineStoreDetailQuery(p.offlineStoreId))
    val context = LocalContext.current
    Scaffold(topBar = { OfflineStoresTopBar() }, bottomBar = { OfflineStoresBottomBar() }) { innerPadding ->
        RaffleDeliveryScaffold(state, this@ActionHandler, context, 0)(innerPadding)
    }
}
