package app.pagecount

/** A pager's page count (kind 2: the category page's tabs, ComposeScreenLambda kind 5). */
class PageCountLambda(private val kind: Int, private val pages: List<*>) : () -> Any? {
    override fun invoke(): Any? = pages.size
}
