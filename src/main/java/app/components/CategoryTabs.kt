package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.query.CategoryTab

/** The category page's tabs (ComposeScreenLambda kinds 3 and 5). */
object CategoryTabs {
    /** A tab's title: its own, or the page's [title]. */
    @JvmStatic
    fun tabTitle(tab: Any?, title: String): String = (tab as CategoryTab).title ?: title

    /** The page's items under its pager, one line each. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun TabContent(handler: ActionHandler, items: List<String>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.padding(16.dp)) { items.forEach { Text(it) } }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
