package app.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens.ScreenContentBuilder

/**
 * A search filter group's option row in compiled form (items' content: the item scope, the index, the composer,
 * `$changed`) over the group's [entries] (app.ui.screens.ScreenContentBuilder kinds 3-6, 13-15, 17, 18): the option's title
 * with a check box. Kinds 0 to 3 (brand, keyword, variant option, price range): [third] is the select callback and [fourth]
 * the options chosen so far; a tap hands the option to the callback. Kinds 5 to 9: [third] is the search's condition
 * (a ProductQueryCondition) and [fourth] its change callback; a tap adds or removes the option (ScreenContentBuilder kind 12).
 */
class ItemContentLambda(
    private val entries: List<BooleanFilter>,
    @Suppress("unused") private val group: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : Function4<Any?, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: Any?, index: Int, composer: Composer, changed: Int) {
        val entry = entries[index]
        val checked: Boolean
        val onToggle: (Boolean) -> Unit
        if (kind < 5) {
            checked = entry in (fourth as List<*>)
            onToggle = { (third as (Any?) -> Any?)(entry) }
        } else {
            val condition = third as ProductQueryCondition
            checked = entry in condition.filters
            onToggle = { ScreenContentBuilder(fourth, condition, entry, 12)(it) }
        }
        val body: @Composable () -> Unit = {
            ListItem(
                headlineContent = { Text(entry.title) },
                trailingContent = { Checkbox(checked = checked, onCheckedChange = onToggle) },
                modifier = Modifier.clickable { onToggle(!checked) },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
