// The app's own R8-merged click lambdas under an obfuscated name (no library class): kinds 2 and 4 a sort menu item's tap (product list, search), 3 a variant's tap in the variant picker.
package C5

import androidx.compose.runtime.MutableState
import app.list.ProductListViewModel
import app.list.SearchViewModel
import app.sort.SortOrder

class d_2(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // The tapped order (b) becomes the list's, and the menu closes.
            2, 4 -> {
                val option = b as SortOrder
                when (c) {
                    is ProductListViewModel -> c.sort = option
                    is SearchViewModel -> c.sort = option
                }
                (d as MutableState<Boolean>).value = false
            }
            // The tapped variant goes to the select callback, and the picker closes.
            else -> {
                (a as (Any?) -> Unit)(c)
                (d as (Any?) -> Unit)(false)
            }
        }
    }
}
