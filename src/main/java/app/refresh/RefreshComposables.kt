package app.refresh

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.announcements.AnnouncementItem
import app.announcements.UnreadHeader
import app.model.GarrerexAnnouncementsData
import app.state.UiState
import app.ui.screens.lazyItemSlot as LazyItemRenderer

/** A pull-to-refresh page's parts. */
object RefreshComposables {
    @JvmField
    val indicator = RefreshIndicator()
}

/** The refresh indicator (compiled form): a progress bar while [refreshing], when the page's refresh is [enabled]. */
class RefreshIndicator {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun g(refreshing: Boolean, enabled: Boolean, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { if (refreshing && enabled) LinearProgressIndicator(Modifier.fillMaxWidth()) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * The refreshable list's content (kind 3: the announcements page's list, AnnouncementListPage): the unread count with
 * its "mark all read" button, then a LazyItemRenderer kind 10 row per announcement, newest first.
 */
@Suppress("UNUSED_PARAMETER")
fun RefreshListLambda(state: UiState, handler: ActionHandler, kind: Int): LazyListScope.() -> Unit = {
    val customer = (state.data as GarrerexAnnouncementsData).viewer?.application?.mobileApp?.customer
    if (customer != null) {
        item { UnreadHeader(customer.announcementUnreadCount, handler) }
        val rows = ArrayList(customer.announcements.nodes.map(::AnnouncementItem))
        items(rows.size, itemContent = LazyItemRenderer(rows, handler, 10))
    }
}
