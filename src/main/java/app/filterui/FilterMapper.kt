package app.filterui

/** A search field's focus change that the page does not follow (ComposeScreenLambda kinds 4 and 11: kinds 14 and 19). */
class FilterMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(focus: Any?): Any? = Unit
}
