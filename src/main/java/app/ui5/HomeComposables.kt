/*
 * Lists the customer's point changes from ErpAppCustomerPointChangeActivitiesQuery, one tappable
 * row per non-null node. LoadedContent draws the rows only once the state holds data of the cast
 * platform-level type. Each row opens LogDetailArgs with its activity id.
 */
@file:JvmName("HomeComposables")

package app.ui5

import androidx.compose.foundation.clickable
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
import app.model.CustomerRef2
import app.model.ErpAppCustomerPointChangeActivitiesQuery
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.navigation2.LogDetailArgs
import app.model.mobileApp

/**
 * The ERP app's point history (ErpAppCustomerPointChangeActivitiesEvent): each change of the customer's points, newest
 * first, with its date and signed amount; an earned change that is not available yet is marked pending.
 */
@Composable
fun HomeScreen(handler: ActionHandler) {
    // Kept across recompositions, so rememberQuery is given the same query instance each time.
    val query = remember { ErpAppCustomerPointChangeActivitiesQuery() }
    val state = NetworkClient.rememberQuery(handler.apiClient, query)
    Column {
        PageTitle("Point history")
        LoadedContent<PlatformLevelData<PlatformLevel<PlatformLevel<CustomerRef2?>>>>(state) { data ->
            val activities = data.mobileApp.value?.erpAppPointChangeActivities?.nodes.orEmpty().filterNotNull()
            // A missing value, list or node gives an empty list or is dropped, so an empty history
            // shows an empty list and does not fail.
            LazyColumn {
                // Activity ids are used as item keys, so they must be unique in the list, since
                // LazyColumn throws on duplicate keys.
                items(activities, key = { it.id }) { activity ->
                    val change = activity.pointChange
                    // A tap opens the change's detail page (LogDetailArgs).
                    Row(Modifier.fillMaxWidth().clickable { handler.navController.navigate(LogDetailArgs(activity.id)) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Column(Modifier.weight(1f)) {
                            Text(activity.title, style = MaterialTheme.typography.titleMedium)
                            Text(dayOf(change.createdAt), style = MaterialTheme.typography.bodySmall)
                            // "Pending" shows only for gains that have no availableAt. A zero or
                            // negative change never shows it, even when availableAt is null.
                            if (change.delta > 0 && change.availableAt == null) Text("Pending", style = MaterialTheme.typography.bodySmall)
                        }
                        // Only positive amounts get an added plus sign. For example, 120 shows as
                        // "+120 pt", -50 as "-50 pt" and 0 as "0 pt".
                        Text(if (change.delta > 0) "+${change.delta} pt" else "${change.delta} pt", style = MaterialTheme.typography.titleMedium)
                    }
                    // A divider follows every row, the last row included.
                    HorizontalDivider()
                }
            }
        }
    }
}
