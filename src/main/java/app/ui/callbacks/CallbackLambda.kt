package app.ui.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.UiState
import app.ui.detail.DetailSelection
import app.ui.filter.FilterState
import app.ui.member.ItemList
import app.uistate.AsyncAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callbacks of app.ui.screens.ScreenContentRenderer. Kind 0 (a Function1 of Boolean): the restock notification's toggle,
 * which runs [AsyncAction] first (on) or second (off) in the screen's scope and then shows the new value. Kinds 5 and 8
 * (a LazyListScope's content): a list's rows, one a row (a tap hands the item to the item callback), then a More row
 * while there is more (kind 5: an [ItemList]'s items, the selected one marked; kind 8: the state's answer as a list,
 * filtered by the [FilterState]'s text).
 */
@Suppress("UNCHECKED_CAST")
class CallbackLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : Function1<Any?, Any?> {
    constructor(setEnabled: Function1<*, *>, scope: CoroutineScope, primary: AsyncAction, secondary: AsyncAction) :
        this(0, setEnabled, scope, primary, secondary)

    constructor(items: Any?, onItemClick: Function1<*, *>, onMore: Function0<*>, selection: Any?, kind: Int) :
        this(kind, items, onItemClick, onMore, selection)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val checked = p1 as Boolean
                val setEnabled = first as (Boolean) -> Unit
                val action = (if (checked) third else fourth) as AsyncAction
                (second as CoroutineScope).launch {
                    if (action()?.isSuccess == true) setEnabled(checked)
                }
            }
            else -> {
                val scope = p1 as LazyListScope
                val onItemClick = second as (Any?) -> Unit
                val onMore = third as Function0<*>
                val rows: List<Pair<Any?, String>>
                val hasMore: Boolean
                if (kind == 5) {
                    val list = first as ItemList
                    val selected = (fourth as DetailSelection).selectedId
                    rows = list.items.map { it to (if (it.id == selected) "• " else "") + it.title }
                    hasMore = list.hasMore
                } else {
                    val query = (fourth as FilterState).query
                    val answer = (first as UiState).data as? List<*> ?: emptyList<Any?>()
                    rows = answer.map { it to it.toString() }.filter { query.isBlank() || it.second.contains(query, true) }
                    hasMore = false
                }
                scope.items(rows) { (item, title) ->
                    Text(title, Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(16.dp))
                }
                if (hasMore) {
                    scope.item { Text("…", Modifier.fillMaxWidth().clickable { onMore.invoke() }.padding(16.dp)) }
                }
            }
        }
        return Unit
    }
}
