package app.list

/**
 * A lazy list's content type of the item at an index of [items], as the compiled `items(list)` hands it to
 * LazyListScope.items: no content type (Compose's default) for every [kind] its callers use.
 */
@Suppress("UNUSED_PARAMETER")
class ListItemType(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
