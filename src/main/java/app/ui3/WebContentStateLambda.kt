package app.ui3

/** Reads the state's content (kind 2), for a snapshot flow of what the page should show. */
class WebContentStateLambda(private val owner: WebContentState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = owner.contentHolder.value
}
