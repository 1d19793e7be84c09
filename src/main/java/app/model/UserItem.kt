package app.model

/** The platform's variant option filter (kind VARIANT_OPTION): its [title]; ScreenContent shows it as [label]. */
data class UserItem(override val title: String) : ItemBase {
    val label: String get() = title
}
