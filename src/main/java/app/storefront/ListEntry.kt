package app.storefront

/**
 * A link row of a page section (app.navigation.ScreenContent kinds 13 and 14, drawn by app.components.SectionItemView).
 * [visibility]'s tagsJson, when present, lists the customer tags that may see it.
 */
data class ListEntry(val title: String, val url: String, val visibility: Visibility?) {
    data class Visibility(val tagsJson: String?)
}
