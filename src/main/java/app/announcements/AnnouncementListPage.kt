@file:JvmName("AnnouncementListPage")

package app.announcements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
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
import app.model.AnnouncementsUpdate
import app.model.DividerItem
import app.model.GarrerexAnnouncementsData
import app.model.GarrerexAnnouncementsQuery
import app.model.ItemHeader
import app.model.ShopifyAnnouncementRaffleWaitNode
import app.model.UpdateAllShopifyAnnouncementsToAlreadyRead
import app.navigation2.AnnouncementsRoute
import app.ui.screens.lazyItemSlot as LazyItemRenderer
import app.ui5.NetworkClient
import bars.BarContent
import app.state.IdleState
import app.state.UiState
import kotlinx.coroutines.launch

/**
 * The announcements list (AnnouncementsRoute without an id: the footer's announcement tab, the header's and the my
 * page's announcement buttons), under the announcement page's bars (BarContent 23 and 24). A text or URL announcement
 * opens the first commit's announcement page (AnnouncementsRoute with its id: app.ui6.AnnouncementPageContent), a
 * product announcement its product.
 */
@Composable
fun AnnouncementListPage(handler: ActionHandler, route: AnnouncementsRoute) {
    val response = NetworkClient.rememberQuery(handler.mainClient, GarrerexAnnouncementsQuery(first = ANNOUNCEMENTS_PAGE_SIZE))
    Scaffold(
        topBar = { BarContent(handler, 23)(currentComposer, 0) },
        bottomBar = { BarContent(handler, 24)(currentComposer, 0) },
    ) { padding -> AnnouncementList(response, handler, padding) }
}

/**
 * The customer's announcements, newest first (LazyItemRenderer kind 10 rows), under the unread count and
 * "すべて既読にする", which marks them all read (UpdateAllShopifyAnnouncementsToAlreadyRead) and shows the count the
 * platform then answers.
 */
@Composable
private fun AnnouncementList(response: UiState, handler: ActionHandler, padding: PaddingValues) {
    val scope = rememberCoroutineScope()
    var unreadAfterMarking by remember { mutableStateOf<Int?>(null) }
    val customer = (response.data as GarrerexAnnouncementsData?)?.viewer?.application?.mobileApp?.customer
    Column(Modifier.fillMaxSize().padding(padding)) {
        when {
            customer != null -> {
                Text("未読 ${unreadAfterMarking ?: customer.announcementUnreadCount} 件", Modifier.padding(16.dp))
                TextButton(onClick = {
                    scope.launch {
                        val result = NetworkClient.execute(handler.apiClient, UpdateAllShopifyAnnouncementsToAlreadyRead())
                        (result.data as? AnnouncementsUpdate)?.let {
                            unreadAfterMarking = it.updateAllShopifyAnnouncementsToAlreadyRead.customer.announcementUnreadCount
                        }
                    }
                }) { Text("すべて既読にする") }
                val rows = ArrayList(customer.announcements.nodes.map(::AnnouncementItem))
                LazyColumn { items(rows.size, itemContent = LazyItemRenderer(rows, handler, 10)) }
            }
            response is IdleState -> CircularProgressIndicator(Modifier.padding(16.dp))
            response.error != null -> Text("お知らせを読み込めませんでした", Modifier.padding(16.dp))
            else -> Text("ログインするとお知らせが表示されます", Modifier.padding(16.dp))
        }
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
