/*
 * Draws a page's header and content blocks as composables called in compiled form. Each object's
 * function takes the composer and changed flag last and passes its composable body to the private
 * draw helper, which calls it as a (Composer, Int) function with changed fixed at 0. Blocks with a
 * url send taps to ActionHandler.handleAction, either from a button's onClick or through the opens
 * modifier. Images load with Coil's AsyncImage, scaled to fill the width. WebContent embeds the
 * app's web view with JavaScript switched on.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.data.graphql.BannerBlock
import app.data.graphql.ButtonBlock
import app.data.graphql.CardBlock
import app.data.graphql.ImageBlock
import app.data.graphql.LinkBlock
import app.data.graphql.PageHeader
import app.ui3.WebViewContent
import app.ui3.rememberWebViewState
import coil.compose.AsyncImage

/*
 * A page's header and blocks in compiled form (the composer and `$changed` last), as app.ui.product.PageStateRenderer
 * kind 9 draws them in a column; a tap on a block with a url opens it (ActionHandler.handleAction).
 */

@Suppress("UNCHECKED_CAST")
private fun draw(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

/**
 * A null url leaves the modifier unchanged, so the block gets no click handling; otherwise a tap
 * hands the url to the handler.
 */
private fun Modifier.opens(handler: ActionHandler, url: String?): Modifier =
    if (url == null) this else clickable { handler.handleAction(url) }

object PageHeaderKt {
    /** The page's image (when it has one) over its title. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun PageHeader(header: PageHeader, composer: Composer, changed: Int) = draw(composer) {
        Column(Modifier.fillMaxWidth()) {
            // The image is drawn only when imageUrl is non-null, so a header without one shows
            // just its title.
            header.imageUrl?.let { AsyncImage(it, null, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth) }
            Text(header.title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleLarge)
        }
    }
}

object LinkBlockKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun LinkBlockView(handler: ActionHandler, block: LinkBlock, composer: Composer, changed: Int) = draw(composer) {
        TextButton(onClick = { handler.handleAction(block.url) }, modifier = Modifier.padding(horizontal = 8.dp)) { Text(block.title) }
    }
}

object BannerBlockKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun BannerBlockView(handler: ActionHandler, block: BannerBlock, composer: Composer, changed: Int) = draw(composer) {
        // opens comes after fillMaxWidth, so the image's full width responds to taps when the
        // block has a url.
        AsyncImage(block.imageUrl, null, Modifier.fillMaxWidth().opens(handler, block.url), contentScale = ContentScale.FillWidth)
    }
}

object ImageBlockKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ImageBlockView(handler: ActionHandler, block: ImageBlock, composer: Composer, changed: Int) = draw(composer) {
        // There is no opens here, so an image block takes no taps even though it receives the
        // handler.
        AsyncImage(block.imageUrl, null, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
    }
}

object ButtonBlockKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ButtonBlockView(handler: ActionHandler, block: ButtonBlock, composer: Composer, changed: Int) = draw(composer) {
        Button(onClick = { handler.handleAction(block.url) }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(block.label)
        }
    }
}

object CardBlockKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun CardBlockView(handler: ActionHandler, block: CardBlock, composer: Composer, changed: Int) = draw(composer) {
        // opens comes after the horizontal padding, so the tappable area is the card itself and
        // not the 16dp margins beside it.
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp).opens(handler, block.url)) {
            // The card lays out its content in a column, so the optional image sits above the
            // title.
            block.imageUrl?.let { AsyncImage(it, null, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth) }
            Text(block.title, Modifier.padding(12.dp), style = MaterialTheme.typography.titleMedium)
        }
    }
}

object WebContentKt {
    /** The page at [url] in the app's web view; [modifier] null or bit 1 of [defaults] set: the whole page. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun WebContent(handler: ActionHandler, modifier: Modifier?, url: String, composer: Composer, changed: Int, defaults: Int) =
        draw(composer) {
            // The handler becomes the receiver that WebViewContent is called on.
            with(handler) {
                // The modifier is chosen as follows: with defaults = 2, the page fills its space
                // even when a modifier is passed; with defaults = 0 and a non-null modifier, that
                // modifier is used.
                WebViewContent(
                    state = rememberWebViewState(url),
                    modifier = if (defaults and 2 != 0 || modifier == null) Modifier.fillMaxSize() else modifier,
                    onOpen = { it.settings.javaScriptEnabled = true },
                )
            }
        }
}
