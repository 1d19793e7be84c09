package app.model

import app.ui.list.BooleanFilter

/** The platform's keyword filter (kind KEYWORD): its [title]; ScreenContent shows it as [label]. */
data class OrderItem(override val title: String, val entries: List<BooleanFilter> = emptyList()) : ItemBase {
    val label: String get() = title
}
