@file:JvmName("OfflineStoreComposables")
package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.model.DetailState
import app.model.OfflineStoreDetailData
import app.model.OfflineStoreDetailQuery
import app.model.ShopNode
import app.navigation2.OfflineStore
import app.state.IdleState
import app.store.OfflineStoreActionItems
import app.store.OfflineStoreItems
import app.ui5.NetworkClient

/** One offline store's page (OfflineStoreDetailQuery): image, office hours, address, phone, map and links. */
context(ActionHandler)
@Composable
fun OfflineStoreScreen(p: OfflineStore) {
    val state = NetworkClient.query(apiClient, OfflineStoreDetailQuery(p.offlineStoreId))
    Scaffold(topBar = { OfflineStoresTopBar() }, bottomBar = { OfflineStoresBottomBar() }) { innerPadding ->
        ActionButton(Modifier.padding(innerPadding), state is IdleState, state.error) {
            (state.data as? OfflineStoreDetailData)?.node?.let { OfflineStoreDetail(it) }
        }
    }
}

/** The store's rows (app.store's OfflineStoreItems and OfflineStoreActionItems); a link row only where the store has that link. */
@Composable
fun OfflineStoreDetail(node: ShopNode) {
    val context = LocalContext.current
    val store = remember(node) { DetailState.of(node) }
    LazyColumn {
        item { Text(node.name, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge) }
        for (index in 0..2) item { OfflineStoreItems(store, index)(this) }
        if (store.phone.isNotEmpty()) item { OfflineStoreActionItems(store, context, 1)(this) }
        if (store.link.url != null) item { OfflineStoreActionItems(store, context, 2)(this) }
        if (store.extraLink.url != null) item { OfflineStoreActionItems(store, context, 3)(this) }
        if (store.mapLink.url != null) item { OfflineStoreActionItems(context, store)(this) }
    }
}
