package app.model

import app.ui.list.BooleanFilter

/** The platform's price range filter (kind PRICE_RANGE): its [title] and the range's upper end in yen; ScreenContent shows it as [label]. */
data class GroupItem(override val title: String, val maxPrice: Int, val entries: List<BooleanFilter> = emptyList()) : ItemBase {
    val label: String get() = title
}
