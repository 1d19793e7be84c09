package app.search

import app.ui.list.BooleanFilter
import app.ui.list.FilterModel

/** A search's quick filter: every product, or only those on sale. */
enum class FilterOption(val label: String, val filters: List<FilterModel>) {
    ALL("All", emptyList()),
    ON_SALE("On sale", listOf(BooleanFilter("onSale", "On sale"))),
}
