package details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.model.ShopifyAnnouncementRaffleWaitNode
import app.model.AnnouncementUrlContent
import app.model.AnnouncementsUpdate
import app.model.GarrerexAnnouncementsData
import app.model.NotificationData
import app.model.ShopProduct
import app.model.UpdateAllShopifyAnnouncementsToAlreadyRead
import app.navigation2.OpenLinkEvent
import app.navigation2.ShowMessageEvent
import app.ui5.NetworkClient
import graphql.QueryResult
import kotlinx.coroutines.launch

/** A compiled-form page's body, chosen by [kind]: 6 the announcements page's list of [response]. */
class DetailContent(
    private val response: QueryResult<*>,
    private val handler: ActionHandler,
    private val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda, which Kotlin's arity check reads as a Function2: so no parameters.
        require(kind == 6) { "DetailContent kind $kind" }
        val body: @Composable () -> Unit = { AnnouncementList(response as QueryResult<GarrerexAnnouncementsData>, handler, padding) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * The customer's announcements, newest first, under the unread count and "すべて既読にする", which marks them all read
 * (UpdateAllShopifyAnnouncementsToAlreadyRead) and shows the count the platform then answers.
 */
@Composable
private fun AnnouncementList(response: QueryResult<GarrerexAnnouncementsData>, handler: ActionHandler, padding: PaddingValues) {
    val scope = rememberCoroutineScope()
    var unreadAfterMarking by remember { mutableStateOf<Int?>(null) }
    val customer = response.data?.viewer?.application?.mobileApp?.customer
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
                LazyColumn {
                    items(customer.announcements.nodes) { node ->
                        AnnouncementRow(node, handler)
                        HorizontalDivider()
                    }
                }
            }
            response.loading -> CircularProgressIndicator(Modifier.padding(16.dp))
            response.error != null -> Text("お知らせを読み込めませんでした", Modifier.padding(16.dp))
            else -> Text("ログインするとお知らせが表示されます", Modifier.padding(16.dp))
        }
    }
}

/**
 * One announcement: its title, and a text announcement's message. A tap opens a URL announcement's page in the in-app
 * browser (what the first commit's by-id page shows for one) and a product announcement's product.
 */
@Composable
private fun AnnouncementRow(node: ShopifyAnnouncementRaffleWaitNode, handler: ActionHandler) {
    val content = node.content
    val title = content.title
    val target = when (content) {
        is AnnouncementUrlContent -> OpenLinkEvent(content.url.toString())
        is ShopProduct -> ShowMessageEvent(content.shopifyProductID)
        else -> null
    }
    Column(Modifier.fillMaxWidth().clickable(enabled = target != null) { target?.let { handler.navController.navigate(it) } }.padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        (content as? NotificationData)?.let { Text(it.message) }
    }
}
