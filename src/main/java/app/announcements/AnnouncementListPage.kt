@file:JvmName("AnnouncementListPage")

package app.announcements

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ANNOUNCEMENTS_PAGE_SIZE
import app.action.ActionHandler
import app.actions.ScreenContentLambda
import app.model.AnnouncementsUpdate
import app.model.DividerItem
import app.model.GarrerexAnnouncementsQuery
import app.model.ItemHeader
import app.model.ShopifyAnnouncementRaffleWaitNode
import app.model.UpdateAllShopifyAnnouncementsToAlreadyRead
import app.navigation2.AnnouncementsRoute
import app.ui5.AccountSession
import app.ui5.NetworkClient
import bars.BarContent
import kotlinx.coroutines.launch

/**
 * The announcements list (AnnouncementsRoute without an id: the footer's announcement tab, the header's and the my
 * page's announcement buttons), under the announcement page's bars (BarContent 23 and 24). Its body is the first
 * commit's app.actions.ScreenContentLambda kind 18 (the request's error, a guest's log-in message, else the list:
 * app.refresh.RefreshListLambda kind 3). A text or URL announcement opens the first commit's announcement page
 * (AnnouncementsRoute with its id: app.ui6.AnnouncementPageContent), a product announcement its product.
 */
@Composable
fun AnnouncementListPage(handler: ActionHandler, route: AnnouncementsRoute) {
    val response = NetworkClient.rememberQuery(handler.mainClient, GarrerexAnnouncementsQuery(first = ANNOUNCEMENTS_PAGE_SIZE))
    val session = AccountSession.rememberSession(handler)
    Scaffold(
        topBar = { BarContent(handler, 23)(currentComposer, 0) },
        bottomBar = { BarContent(handler, 24)(currentComposer, 0) },
    ) { padding ->
        Box(Modifier.padding(padding)) { if (session != null) ScreenContentLambda(response, handler, session, 18)(currentComposer, 0) }
    }
}

/**
 * The unread count above the announcements and "すべて既読にする", which marks them all read
 * (UpdateAllShopifyAnnouncementsToAlreadyRead) and shows the count the platform then answers.
 */
@Composable
internal fun UnreadHeader(unread: Int, handler: ActionHandler) {
    val scope = rememberCoroutineScope()
    var unreadAfterMarking by remember { mutableStateOf<Int?>(null) }
    Column {
        Text("未読 ${unreadAfterMarking ?: unread} 件", Modifier.padding(16.dp))
        TextButton(onClick = {
            scope.launch {
                val result = NetworkClient.execute(handler.apiClient, UpdateAllShopifyAnnouncementsToAlreadyRead())
                (result.data as? AnnouncementsUpdate)?.let {
                    unreadAfterMarking = it.updateAllShopifyAnnouncementsToAlreadyRead.customer.announcementUnreadCount
                }
            }
        }) { Text("すべて既読にする") }
    }
}

/**
 * An announcement as the first commit's LazyItemRenderer kind 10 draws it (its DividerItem row: the content's title and
 * the publish time, then a divider); a tap is ActionHandler.onItemClick, which opens it.
 */
class AnnouncementItem(val node: ShopifyAnnouncementRaffleWaitNode) : DividerItem {
    override val header = object : ItemHeader { override val title = node.content.title }
    override val time get() = node.publishTime
}
