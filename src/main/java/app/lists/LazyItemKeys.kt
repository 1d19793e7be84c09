package app.lists

/**
 * A lazy list's content type for the item at an index (the membership lists' link rows): the list's [kind] with the
 * item's class, so rows of one kind and class share their compositions.
 */
class LazyItemKeys(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = kind to items[index]?.javaClass?.name
}
