/*
 * Wraps a single list name; its toString drops the Event2 suffix from the label.
 */
package app.analytics.events

data class ViewItemListEvent2(
    val itemListName: String
) {
    override fun toString(): String = "ViewItemList(itemListName=$itemListName)"
}
