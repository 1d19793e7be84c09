package app.ui5

import app.ui.list.PriceRangeFilter
import app.ui.list.ProductQueryCondition

/** The price range of a product condition: one PriceRangeFilter at most. */
object RangeFilters {
    /** The condition with [range] in place of any price range it held. */
    fun applyRange(state: ProductQueryCondition, range: PriceRangeFilter): ProductQueryCondition =
        state.copy(filters = state.filters.filterNot { it is PriceRangeFilter } + range)

    /** The condition without a price range (the whole span is chosen). */
    fun clearRange(state: ProductQueryCondition, range: PriceRangeFilter): ProductQueryCondition =
        state.copy(filters = state.filters.filterNot { it is PriceRangeFilter })
}
