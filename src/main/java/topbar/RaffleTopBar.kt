package topbar

import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.load.PagedState
import app.storefront3.RaffleDetailRequest
import app.ui6.RaffleTitleBar
import com.apollographql.apollo.api.Query

/** The raffle entry page's top bar (kind 8): close, and the product's title once loaded. */
@Suppress("UNUSED_PARAMETER")
fun RaffleTopBar(details: PagedState<Query.Data>, handler: ActionHandler, kind: Int): @Composable () -> Unit = {
    with(handler) { RaffleTitleBar((details.dataOrNull() as RaffleDetailRequest.Data?)?.product?.title ?: "") }
}
