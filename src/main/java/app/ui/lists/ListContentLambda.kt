package app.ui.lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.data.content.ContentItem
import app.data.content.ItemSection

/**
 * A lazy list's content (LazyColumn's content, a LazyListScope receiver) for app.ui.product.PageStateRenderer's lists:
 * [data] is the [ItemSection] of kind 6 (a collection's section), 14 (an entry history), 18 (a campaign's products) or
 * 26 (a product's section), drawn by [sectionRows].
 */
class ListContentLambda(private val kind: Int, private val data: Any?, private val handler: ActionHandler) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        require(kind == 6 || kind == 14 || kind == 18 || kind == 26) { "ListContentLambda kind $kind" }
        (scope as LazyListScope).sectionRows(data as ItemSection, handler)
    }
}

/** The section's title (when it has one), then a row per item ([ContentRow]). */
fun LazyListScope.sectionRows(section: ItemSection, handler: ActionHandler) {
    section.title?.let { title -> item { SectionTitle(title) } }
    items(section.items) { row -> ContentRow(row, handler) }
}

@Composable
fun SectionTitle(title: String) = Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)

/** One row: the item's title and line under it; a tap opens its url. */
@Composable
fun ContentRow(row: ContentItem, handler: ActionHandler) {
    val url = row.url
    ListItem(
        headlineContent = { Text(row.title) },
        supportingContent = row.subtitle?.let { line -> { Text(line) } },
        modifier = if (url == null) Modifier else Modifier.clickable { handler.handleAction(url) },
    )
    HorizontalDivider()
}
