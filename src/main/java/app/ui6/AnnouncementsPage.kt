@file:JvmName("AnnouncementUtils")

package app.ui6

import android.content.Intent
import android.net.Uri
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
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.model.AnnouncementNode
import app.model.AnnouncementUrlContent
import app.model.GarrerexAnnouncementsData
import app.model.GarrerexAnnouncementsQuery
import app.model.NotificationData
import app.model.RaffleAnnouncementContent
import app.model.ShopProduct
import app.model.UpdateAllShopifyAnnouncementsToAlreadyRead
import app.navigation2.ErrorListener
import app.ui5.LoadedContent
import app.ui5.NetworkClient
import app.ui5.PageTitle
import app.ui5.dayOf
import kotlinx.coroutines.launch

/**
 * The announcements page (AnnouncementsRoute), as RouteComposable calls it: the customer's announcements, newest
 * first, with the unread count and a button that marks them all read; a URL announcement opens its page. Stands in for
 * the first commit's compiled-form page in AnnouncementUtils.kt (an R8 merge with Firebase component registration),
 * which stays out.
 */
@Composable
fun AnnouncementPageContent(handler: ActionHandler, args: ErrorListener) {
    val query = remember { GarrerexAnnouncementsQuery(first = 20) }
    val state = NetworkClient.rememberQuery(handler.apiClient, query)
    val scope = rememberCoroutineScope()
    // The unread count once all were marked read here (the query's answer is not refetched).
    var markedRead by remember { mutableStateOf(false) }
    Column {
        Row {
            if (args.backButtonEnabled) TextButton(onClick = { handler.navController.popBackStack() }) { Text("Back") }
            PageTitle("Announcements")
        }
        LoadedContent<GarrerexAnnouncementsData>(state) { data ->
            val customer = data.viewer.application.mobileApp.customer ?: return@LoadedContent
            val unread = if (markedRead) 0 else customer.announcementUnreadCount
            Row(Modifier.padding(horizontal = 16.dp)) {
                Text("Unread: $unread", Modifier.weight(1f).padding(top = 12.dp))
                if (unread > 0) TextButton(onClick = {
                    scope.launch {
                        markedRead = NetworkClient.execute(handler.apiClient, UpdateAllShopifyAnnouncementsToAlreadyRead()).exception == null
                    }
                }) { Text("Mark all as read") }
            }
            LazyColumn {
                items(customer.announcements.nodes, key = { it.id }) { node -> AnnouncementRow(handler, node) }
            }
        }
    }
}

@Composable
private fun AnnouncementRow(handler: ActionHandler, node: AnnouncementNode) {
    val content = node.content
    val title = when (content) {
        is NotificationData -> content.title
        is ShopProduct -> content.title
        is AnnouncementUrlContent -> content.title
        is RaffleAnnouncementContent -> content.title
        else -> ""
    }
    val open = (content as? AnnouncementUrlContent)?.let { url ->
        { handler.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.url.toString())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
    Column(Modifier.fillMaxWidth().let { if (open != null) it.clickable(onClick = open) else it }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        if (content is NotificationData) Text(content.message, style = MaterialTheme.typography.bodyMedium)
        Text(dayOf(node.publishTime), style = MaterialTheme.typography.bodySmall)
    }
    HorizontalDivider()
}
