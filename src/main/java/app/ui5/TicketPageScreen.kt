package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.cart.actions.ActionState
import app.strings.CartStrings
import app.ui3.ContentLambda
import app.ui.screens.LazyItemRenderer
import app.graphql.schema.UseShopifyMobileAppCouponTicketInput
import app.model.CustomerPassTicketsQuery
import app.model.ListState
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.mobileApp
import app.model.UseShopifyMobileAppCouponTicketData
import app.model.UseShopifyMobileAppCouponTicketMutation
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

/**
 * The CustomerTickets page: the customer's coupon tickets, each usable once until it expires. A ticket's row is the first
 * commit's coupon ticket row (app.ui.screens.LazyItemRenderer kind 1: its title, description and days, or that it has
 * expired); under it, its button is the first commit's offline use row (app.ui3.ContentLambda kind 6: the day it was
 * used, expired, or the use label while it can be used, a spinner while using it runs). Using one runs
 * UseShopifyMobileAppCouponTicketMutation; the server's refusal shows under the button.
 */
@Composable
fun TicketPageContent(handler: ActionHandler) {
    val query = remember { CustomerPassTicketsQuery() }
    val state = NetworkClient.rememberQuery(handler.apiClient, query)
    val scope = rememberCoroutineScope()
    // A ticket's id to the day this page used it, and to why the server refused it.
    val usedAt = remember { mutableStateMapOf<String, Instant>() }
    val refusals = remember { mutableStateMapOf<String, String>() }
    Column {
        PageTitle("Tickets")
        LoadedContent<PlatformLevelData<PlatformLevel<PlatformLevel<ListState?>>>>(state) { data ->
            val tickets = data.mobileApp.value?.passTickets?.nodes ?: arrayListOf()
            val rows = LazyItemRenderer(tickets, handler, 1)
            LazyColumn {
                items(tickets.size, key = { tickets[it].id }) { index ->
                    val ticket = tickets[index]
                    val coupon = usedAt[ticket.id]?.let { ticket.copy(usedAt = it) } ?: ticket
                    val use = remember(ticket.id) {
                        ActionState(CartStrings.CouponListPageOfflineUse.toString()) {
                            val result = NetworkClient.execute(handler.apiClient,
                                UseShopifyMobileAppCouponTicketMutation(UseShopifyMobileAppCouponTicketInput(ticket.id)))
                            val used = (result.data as UseShopifyMobileAppCouponTicketData?)?.useShopifyMobileAppCouponTicket?.couponTicket
                            val day = used?.usedAt
                            if (day != null) usedAt[ticket.id] = day else refusals[ticket.id] = result.exception?.message ?: "Not used"
                        }
                    }
                    rows(this, index)
                    Column(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 8.dp)) {
                        Button(onClick = { scope.launch { use.run() } }, enabled = coupon.usedAt == null && !coupon.isExpired) {
                            ContentLambda(6, coupon, use).invoke(this, currentComposer, 0)
                        }
                        refusals[ticket.id]?.let { Text(it) }
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}
