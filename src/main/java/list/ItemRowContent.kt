package list

import androidx.compose.foundation.clickable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import model.CartQueryItem
import uistate.SelectionState

/**
 * A cart list's row in compiled form (items' content: the item scope, the index, the composer, `$changed`;
 * app.mypage.ContentLambda kind 2): the item's title and quantity with a check box for [selection]; a tap hands the item
 * to [onMove].
 */
class ItemRowContent(
    private val items: List<CartQueryItem>,
    private val selection: SelectionState,
    @Suppress("unused") private val state: ListState,
    private val onMove: Function1<*, *>,
    @Suppress("unused") private val scope: Any?,
) : Function4<Any?, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: Any?, index: Int, composer: Composer, changed: Int) {
        val item = items[index]
        val body: @Composable () -> Unit = {
            ListItem(
                headlineContent = { Text(item.title) },
                supportingContent = { Text("× ${item.quantity}") },
                trailingContent = { Checkbox(checked = index in selection.selected, onCheckedChange = { selection.toggle(index) }) },
                modifier = Modifier.clickable { (onMove as (Any?) -> Any?)(item) },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
