package app.ui.rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.model.HeaderItem
import app.model.SectionItem
import app.model.ShopNode
import app.model.StatusItem
import app.ui5.dayOf
import kotlinx.datetime.Instant

// The rows of app.ui.screens.LazyItemRenderer's kinds that no first-commit file holds.

/** A header's chip (kind 3). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun HeaderChip(handler: ActionHandler, item: HeaderItem) = AssistChip(onClick = {}, label = { Text(item.title) })

/** A design page's block (kind 2): its kind, as the block has no text of its own to show here. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SectionRow(handler: ActionHandler, item: SectionItem) =
    Text(item::class.simpleName.orEmpty(), Modifier.fillMaxWidth().padding(16.dp), style = MaterialTheme.typography.bodyMedium)

/** A store's chip (kind 4): its name; a tap opens the store's page. */
@Composable
fun ShopChip(handler: ActionHandler, item: ShopNode) = AssistChip(onClick = { handler.onItemClick(item) }, label = { Text(item.name) })

/** A status row (kind 11): a title and its status. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun StatusRow(handler: ActionHandler, item: StatusItem) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(item.title, style = MaterialTheme.typography.bodyLarge)
        Text(item.status, style = MaterialTheme.typography.bodySmall)
    }
}

/** A link's row: its text; a tap calls [onClick]. */
@Composable
fun LinkButton(text: String, onClick: () -> Unit) =
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), style = MaterialTheme.typography.bodyLarge)

/** An icon panel that opens [url] (kind 5). */
@Composable
fun LinkIcon(handler: ActionHandler, url: String, modifier: Modifier) =
    Box(modifier.height(48.dp).clickable { handler.handleAction(url) })

/** A day as the lists show it. */
fun formatInstant(instant: Instant): String = dayOf(instant)
