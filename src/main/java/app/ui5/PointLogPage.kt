package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.model.ClickableItem
import app.model.CustomerPointLogs
import app.model.CustomerPointLogsQuery
import app.model.MobileAppCustomer
import app.model.PlatformViewerData

/**
 * The point history page (ShopifyPointLogEvent), as the dispatcher calls it (`PointLogComposables.showPointLogPage`):
 * the customer's pending points, then the point logs, newest first. Stands in for the first commit's compiled-form
 * page in PointLogComposables.kt, which stays out.
 */
object PointLogComposables {
    @JvmStatic
    @Composable
    fun showPointLogPage(handler: ActionHandler) {
        val query = remember { CustomerPointLogsQuery() }
        val state = NetworkClient.rememberQuery(handler.apiClient, query)
        Column {
            PageTitle("Point history")
            LoadedContent<PlatformViewerData<MobileAppCustomer<CustomerPointLogs>>>(state) { data ->
                val customer = data.mobileApp.customer
                LazyColumn {
                    val pending = customer?.pendingPointLogs?.nodes.orEmpty()
                    if (pending.isNotEmpty()) {
                        item { Text("Pending", Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleSmall) }
                        items(pending, key = { "pending-" + it.id }) { PointLogRow(it) }
                    }
                    items(customer?.pointLogs?.nodes.orEmpty(), key = { it.id }) { PointLogRow(it) }
                }
            }
        }
    }

    @Composable
    private fun PointLogRow(log: ClickableItem) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Column(Modifier.weight(1f)) {
                Text(log.title, style = MaterialTheme.typography.titleMedium)
                Text(dayOf(log.createdAt), style = MaterialTheme.typography.bodySmall)
            }
            Text(if (log.point > 0) "+${log.point} pt" else "${log.point} pt", style = MaterialTheme.typography.titleMedium)
        }
        HorizontalDivider()
    }
}
