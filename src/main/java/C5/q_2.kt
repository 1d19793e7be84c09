// The app's own R8-merged click lambdas under an obfuscated name (no library class): kind 1 a search filter chip's tap.
// (Its kind 19, a gender menu item's tap, is the first commit's ActionDispatcher kind 19.)
package C5

import app.action.ActionHandler
import app.navigation2.SearchResult
import app.search.FilterOption
import app.ui.list.ProductQueryCondition

@Suppress("UNUSED_PARAMETER")
class q_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        // Search the query again under the tapped filter.
        val option = c as FilterOption
        (a as ActionHandler).navController.navigate(SearchResult(b as String, ProductQueryCondition(option.filters, null)))
    }
}
