package app.ui.member

/** A page of a list's items (the renderer's kind 7) and whether more can be loaded. */
data class ItemList(val items: List<Item>, val hasMore: Boolean) {
    data class Item(val id: String, val title: String)
}
