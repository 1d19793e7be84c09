package app.model

import app.ui.list.BooleanFilter

/** The platform's variant option filter (kind VARIANT_OPTION): its [title]; ScreenContent shows it as [label]. */
data class UserItem(override val title: String, val entries: List<BooleanFilter> = emptyList()) : ItemBase {
    val label: String get() = title
}
