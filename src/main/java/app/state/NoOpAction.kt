package app.state

/** A mutation's settled callback that does nothing. */
object NoOpAction : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = Unit
}
