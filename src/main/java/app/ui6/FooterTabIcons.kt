package app.ui6

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.actions.ScreenContent
import app.model.PageItemData
import app.navigation2.OfflineStoreAreas
import coil.compose.AsyncImage
import coil.request.ImageRequest

/** The helpers that the first commit calls as `ComposeScreenHelpers.…` (from Kotlin and from ComposableDestinations). */
object ComposeScreenHelpers {
    /** The footer tab's icon under its unread badge: the first commit's [BadgeSlot], the icon as its compiled-form content. */
    @JvmStatic
    @Composable
    fun ImageWithPlaceholder(count: Int, content: @Composable () -> Unit) =
        BadgeSlot(count, rememberComposableLambda(-1546613021, true, content))

    /** The offline store areas' page (ComposableDestinations' route 10). */
    context(ActionHandler)
    @JvmStatic
    @Composable
    fun ContentScaffold(p: OfflineStoreAreas) = app.ui6.ContentScaffold(p)
}

/** A footer tab's own icon image ([PageItemData.image]), tinted with the tab's content colour. */
@Composable
fun PageItemThumbnail(item: PageItemData, context: Context, color: Color) {
    AsyncImage(
        model = ImageRequest.Builder(context).data(item.image.toString()).build(),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(color),
    )
}

/** A footer tab's icon by its kind (`app.actions.ScreenContent` kind 21). */
@Composable
fun PageItemIcon(item: PageItemData) = ScreenContent(item, 21)(currentComposer, 0)
