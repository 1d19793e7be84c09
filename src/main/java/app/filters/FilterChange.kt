package app.filters

import androidx.compose.runtime.MutableState
import app.action.ActionHandler
import app.navigation2.SearchResult
import app.search.SearchFilterState
import app.ui.list.ProductQueryCondition

/**
 * A search field's search (ComposeScreenLambda kinds 4 and 11): the results of [query]'s text, under the filters chosen
 * (kind 16: [conditions] is the filter page's SearchFilterState) or none (kind 7: the category page's field).
 */
class FilterChange(
    private val conditions: Any?,
    private val handler: ActionHandler,
    private val query: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val filters = (conditions as? SearchFilterState)?.filters
        val condition = if (filters == null) ProductQueryCondition.DEFAULT else ProductQueryCondition(filters, null)
        handler.navController.navigate(SearchResult(query.value as String, condition))
        return Unit
    }
}
