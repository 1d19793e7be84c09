/*
 * Draws a page item's thumbnail or icon together with a count, and offers a plain Offset and Size
 * to Rect helper. showProductSection picks an image thumbnail when the item has an image and an
 * icon otherwise. Either one is wrapped in ImageWithPlaceholder with the count from
 * countAnnouncements. render lets a caller holding a Composer invoke showProductSection with the
 * handler and item supplied explicitly.
 */
package app.ui6

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalContext
import app.action.ActionHandler
import app.graphql.schema.PageKind
import app.model.PageItemData
import app.model.SearchRequest
import app.model.count
import app.model.data
import app.model.notifications
import app.model.page
import app.model.unread
import app.ui.state.bindPaged

object RaffleSectionHelper {

    context(ActionHandler)
    @JvmStatic
    @Composable
    fun PageItemData.showProductSection() {
        // Context and content colour are read before the branch, though only the thumbnail path
        // uses them.
        val context = LocalContext.current
        val thumbColor = LocalContentColor.current
        if (image != null) {
            ComposeScreenHelpers.ImageWithPlaceholder(countAnnouncements(this@ActionHandler, this)) {
                PageItemThumbnail(this@showProductSection, context, thumbColor)
            }
        } else {
            ComposeScreenHelpers.ImageWithPlaceholder(countAnnouncements(this@ActionHandler, this)) {
                PageItemIcon(this@showProductSection)
            }
        }
    }

    /** [showProductSection] in compiled form, as app.navigation.ScreenContent kind 25 draws a footer tab's icon. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun render(handler: ActionHandler, item: PageItemData, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The composable lambda brings the handler into scope as context and is invoked with the
        // given composer and 0 as its changed value.
        val body: @Composable () -> Unit = { with(handler) { item.showProductSection() } }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Example: offset (10, 20) with size 30 by 40 gives left 10, top 20, right 40, bottom 60.
     */
    @JvmStatic
    fun rectFromOffsetAndSize(offset: Offset, size: Size) = Rect(
        left = offset.x,
        top = offset.y,
        right = offset.x + size.width,
        bottom = offset.y + size.height
    )

    // Only announcement and account items carry an unread count
    @JvmStatic
    @Composable
    fun countAnnouncements(snackbarHostState: ActionHandler, item: PageItemData): Int {
        if (item.kind == PageKind.Announcement || item.kind == PageKind.Account) {
            // The search request is bound through the handler's cache. While it has no data, or
            // any step of the path is null, the count falls back to 0.
            val state = bindPaged(snackbarHostState.cache, SearchRequest()).dataOrNull()
            return state?.page?.data?.notifications?.unread?.count ?: 0
        }
        return 0
    }
}
