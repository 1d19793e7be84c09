/*
 * Shows one point-change activity, chosen by the id in its navigation arguments, from the
 * customer's point-change activities query. LoadedContent shows a spinner or the error until the
 * answer arrives, then the activity's title, signed amount and dates; an id not in the list shows
 * "Not found".
 */
@file:JvmName("LogComposables")

package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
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
import app.model.mobileApp
import app.navigation2.LogDetailArgs

/**
 * One change of the ERP app's points ([LogDetailArgs.id]), as the dispatcher calls it (`LogComposables.LogDetailScreen`):
 * its title, amount, and when its points became available, stay available and expire (each the first commit's
 * LabeledValueRow).
 */
@Composable
fun LogDetailScreen(handler: ActionHandler, args: LogDetailArgs) {
    // Remembered so recomposition keeps the same query object, which the query's state is keyed
    // on.
    val query = remember { ErpAppCustomerPointChangeActivitiesQuery() }
    val state = NetworkClient.rememberQuery(handler.apiClient, query)
    Column(Modifier.padding(16.dp)) {
        PageTitle("Point detail")
        LoadedContent<PlatformLevelData<PlatformLevel<PlatformLevel<CustomerRef2?>>>>(state) { data ->
            val activity = data.mobileApp.value?.erpAppPointChangeActivities?.nodes?.firstOrNull { it?.id == args.id }
                ?: return@LoadedContent Text("Not found")
            val change = activity.pointChange
            Text(activity.title, style = MaterialTheme.typography.titleMedium)
            // Positive amounts get a plus sign; zero and negatives print as they are, e.g. 5 gives
            // "+5 pt", -3 gives "-3 pt".
            Text(if (change.delta > 0) "+${change.delta} pt" else "${change.delta} pt", style = MaterialTheme.typography.headlineSmall)
            LabeledValueRow("Date", dayOf(change.createdAt))
            // With no availability date yet, this row reads "pending" instead of being left out.
            LabeledValueRow("Available from", change.availableAt?.let(::dayOf) ?: "pending")
            change.availableUntil?.let { LabeledValueRow("Available until", dayOf(it)) }
            change.expiresDate?.let { LabeledValueRow("Expires", dayOf(it)) }
        }
    }
}
