package app.model

import app.ui.list.BooleanFilter

/**
 * The platform's brand filter (a search filter of kind BRAND): its [title] and the brand [key] it filters on; ItemRenderer's
 * row lists the BrandFilters of that key, and app.actions.ScreenContent shows its [label].
 */
data class ProductItem(override val title: String, val key: String, val entries: List<BooleanFilter> = emptyList()) : ItemBase {
    val label: String get() = title
}
