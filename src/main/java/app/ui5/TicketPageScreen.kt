package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.graphql.schema.UseShopifyMobileAppCouponTicketInput
import app.model.CustomerPassTicketsQuery
import app.model.ListState
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.mobileApp
import app.model.UseShopifyMobileAppCouponTicketData
import app.model.UseShopifyMobileAppCouponTicketMutation
import kotlinx.coroutines.launch

/**
 * The CustomerTickets page: the customer's coupon tickets, each usable once until it expires. Using one runs
 * UseShopifyMobileAppCouponTicketMutation and shows the server's answer (used, or why it was refused).
 */
@Composable
fun TicketPageContent(handler: ActionHandler) {
    val query = remember { CustomerPassTicketsQuery() }
    val state = NetworkClient.rememberQuery(handler.apiClient, query)
    val scope = rememberCoroutineScope()
    // A ticket's id to what using it answered.
    val outcomes = remember { mutableStateMapOf<String, String>() }
    Column {
        PageTitle("Tickets")
        LoadedContent<PlatformLevelData<PlatformLevel<PlatformLevel<ListState?>>>>(state) { data ->
            val tickets = data.mobileApp.value?.passTickets?.nodes.orEmpty()
            LazyColumn {
                items(tickets, key = { it.id }) { ticket ->
                    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(ticket.title, style = MaterialTheme.typography.titleMedium)
                        Text(ticket.description, style = MaterialTheme.typography.bodyMedium)
                        Text("${dayOf(ticket.availableAt)} - ${dayOf(ticket.expiresAt)}", style = MaterialTheme.typography.bodySmall)
                        val outcome = outcomes[ticket.id]
                        when {
                            ticket.isExpired -> Text("Expired")
                            outcome != null -> Text(outcome)
                            else -> Button(onClick = {
                                scope.launch {
                                    val result = NetworkClient.execute(handler.apiClient,
                                        UseShopifyMobileAppCouponTicketMutation(UseShopifyMobileAppCouponTicketInput(ticket.id)))
                                    val used = (result.data as UseShopifyMobileAppCouponTicketData?)?.useShopifyMobileAppCouponTicket?.couponTicket
                                    outcomes[ticket.id] = result.exception?.message
                                        ?: if (used != null && !used.isAvailable) "Used" else "Not used"
                                }
                            }) { Text("Use this ticket") }
                        }
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}
