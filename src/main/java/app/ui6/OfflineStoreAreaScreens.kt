@file:JvmName("ComposeScreenHelpers")
package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.model.OfflineStoreAreasQuery
import app.navigation2.OfflineStoreAreas
import app.state.IdleState
import app.ui5.NetworkClient
import com.apollographql.apollo.api.Optional

/**
 * A brand's areas page, as ComposeDestinations calls it (ComposeScreenHelpers.ContentScaffold). ComposeScreenHelpers.kt,
 * which declares the first commit's ContentScaffold, is left out (its image helpers need the product page's zoom
 * lambdas); when it comes in, this file goes.
 */
context(ActionHandler)
@Composable
fun ContentScaffold(p: OfflineStoreAreas) {
    Scaffold(topBar = { OfflineStoresTopBar() }, bottomBar = { OfflineStoresBottomBar() }) { innerPadding ->
        val state = NetworkClient.query(catalogDispatchers, OfflineStoreAreasQuery(Optional.Present(p.brandId)))
        ActionButton(Modifier.padding(innerPadding), state is IdleState, state.error) { OfflineStoreAreaList(state, p.brandId) }
    }
}
