package topbar

import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.load.PagedState
import app.storefront3.RaffleDetailRequest
import app.ui6.RaffleTitleBar
import com.apollographql.apollo.api.Query

/** The raffle entry page's top bar (kind 8): close, and the product's title once loaded. */
class RaffleTopBar(private val details: PagedState<Query.Data>, private val handler: ActionHandler, private val kind: Int) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() = with(handler) {
        RaffleTitleBar((details.dataOrNull() as RaffleDetailRequest.Data?)?.product?.title ?: "")
    }
}
