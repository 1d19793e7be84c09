package callbacks

/** A mutation's callback that does nothing beyond what the page's state shows (kind 4: the contact page, 8: the receipt page). */
class SimpleCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
