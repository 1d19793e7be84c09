package app.cart

class ListItemGetter(val count: List<Any?>, val index: Int) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        when (index) {
            else -> {
                // p1 must be within count's bounds, or get throws IndexOutOfBoundsException.
                var p2 = count.get(p1)
                return null
            }
        }
    }
}
