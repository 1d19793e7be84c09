package text

/** A value read when it is needed (a product id, when a card is tapped). */
fun interface Supplier {
    fun get(): String
}
