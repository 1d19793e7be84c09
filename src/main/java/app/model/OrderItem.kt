package app.model

/** The platform's keyword filter (kind KEYWORD): its [title]; ScreenContent shows it as [label]. */
data class OrderItem(override val title: String) : ItemBase {
    val label: String get() = title
}
