// The app's own R8-merged click lambdas under an obfuscated name (no library class): kind 1 a search filter chip's tap, 19 a gender menu item's tap.
package C5

import androidx.compose.runtime.MutableState
import app.action.ActionHandler
import app.navigation2.SearchResult
import app.search.FilterOption
import app.ui.list.ProductQueryCondition

class q_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // Search the query again under the tapped filter.
            1 -> {
                val option = c as FilterOption
                (a as ActionHandler).navController.navigate(SearchResult(b as String, ProductQueryCondition(option.filters, null)))
            }
            // Hand the gender to the select callback and close the menu.
            else -> {
                (a as (Any?) -> Unit)(b)
                (c as MutableState<Boolean>).value = false
            }
        }
    }
}
