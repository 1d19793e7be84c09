package handlers

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle
import app.action.ActionHandler
import schema.PageBlock

/**
 * The items of ScreenLambda's lazy lists, chosen by [kind]: 11 the favourites grid's page blocks ([items], a
 * LazyGridScope), 12 the home list's rows ([items] texts, in the TextStyle [third], a LazyListScope).
 */
class ItemsContent(
    private val items: Any,
    private val handler: ActionHandler,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        if (kind == 11) {
            (scope as LazyGridScope).items((items as Collection<*>).toList()) { block -> Text(titleOf(block as PageBlock)) }
        } else {
            (scope as LazyListScope).items((items as List<*>)) { row -> Text(row as String, style = third as TextStyle) }
        }
    }

    private fun titleOf(block: PageBlock): String = when (block) {
        is schema.ProductBlock -> block.title
        is schema.BannerBlock -> block.title
        is schema.CarouselBlock -> block.title
        is schema.GridBlock -> block.title
        is schema.RichTextBlock -> block.title
        else -> ""
    }
}
