package validation

/** Checks an id before a page is opened by it. */
object Ids {
    fun check(id: String) {
        require(id.isNotBlank()) { "An empty id opens no page" }
    }
}
