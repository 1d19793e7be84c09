package screens

/** A lazy list's items' content type (the compiled form's `contentType` of items(list)): every row of [items] is of one type, [kind]. */
class ItemContentType(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = kind.takeIf { index in items.indices }
}
