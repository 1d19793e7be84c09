package app.mapping

/** What a list keeps of an item handed to it (app.ui.screens.ItemListAction variant 17): the item itself. */
object ListItemConverter {
    @JvmStatic
    fun convert(item: Any): Any? = item
}
