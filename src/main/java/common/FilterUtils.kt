package common

import app.ui.list.FilterModel
import app.ui.list.ProductQueryCondition

/** A product condition's filters as the search filter rows change them (beside app.ui5.RangeFilters' price range). */
object FilterUtils {
    /** The condition with [filter] added (a checked filter row). */
    fun withFilter(state: ProductQueryCondition, filter: FilterModel): ProductQueryCondition =
        if (filter in state.filters) state else state.copy(filters = state.filters + filter)

    /** The condition without [filter] (an unchecked filter row). */
    fun withoutFilter(state: ProductQueryCondition, filter: FilterModel): ProductQueryCondition =
        state.copy(filters = state.filters - filter)
}
