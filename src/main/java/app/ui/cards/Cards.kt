package app.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.model.ClickableItem
import app.model.ContentItem
import app.model.ExpandableItem
import app.model.NoticeItem
import app.storefront3.FulfillmentNode
import app.strings.AppStrings
import app.ui.rows.formatInstant
import app.ui5.showLogDetails
import app.ui5.showPendingLog

// The cards of app.ui.screens.LazyItemRenderer's kinds that no first-commit file holds.

/** A rule and whether it is in force (kind 0). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ContentRow(handler: ActionHandler, item: ContentItem) {
    Text(item.rule.name, Modifier.fillMaxWidth().padding(16.dp), style = MaterialTheme.typography.bodyLarge,
        color = if (item.isEnabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.outline)
}

/** A coupon ticket (kind 1): its title, description and when it can be used, or that it has expired. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun NoticeDialog(handler: ActionHandler, item: NoticeItem) {
    Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(4.dp)) {
        Text(item.title, style = MaterialTheme.typography.titleMedium)
        Text(item.description, style = MaterialTheme.typography.bodyMedium)
        Text(if (item.isExpired) AppStrings.PointLogUseCaseExpired.toString()
            else "${formatInstant(item.availableAt)} - ${formatInstant(item.expiresAt)}", style = MaterialTheme.typography.bodySmall)
    }
}

/** An order's fulfilment (kind 14): its name, status and when it was processed. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun FulfillmentCard(handler: ActionHandler, item: FulfillmentNode) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(item.name, style = MaterialTheme.typography.titleMedium)
        Text(item.fulfillmentStatus.rawValue, style = MaterialTheme.typography.bodySmall)
    }
}

/** A point log (kind 15): the first commit's pending-log row (app/ui5/PointLogComposables.kt showPendingLog). */
@Composable
fun PointLogItem(item: ClickableItem) = showPendingLog(item, currentComposer, 0)

/** An approved point log (kind 16): the first commit's log row with its expiry (PointLogComposables.kt showLogDetails). */
@Composable
fun ExpandableLog(item: ExpandableItem) = showLogDetails(item, currentComposer, 0)
