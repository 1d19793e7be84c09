package app.storefront

/** A section's rows and the signed-in customer whose tags decide which rows show (app.navigation.ScreenContent kind 14). */
data class SectionBlock(val items: List<ListEntry>?, val viewer: Viewer?) {
    data class Viewer(val tags: List<String>)
}
