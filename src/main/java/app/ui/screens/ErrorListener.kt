package app.ui.screens

/**
 * The content type of a lazy list's rows over [items] (items(count, contentType = ...)) by kind: each row's item is read
 * (an index out of [items] throws) and no kind gives the rows a type of their own, so every row's type is null.
 */
class ErrorListener(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        when (kind) {
            else -> {
                items[index]
                return null
            }
        }
    }
}
