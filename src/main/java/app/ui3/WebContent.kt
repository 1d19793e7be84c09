package app.ui3

/** What a web page shows first. */
sealed class WebContent

/** No page of its own: the page is loaded later through the navigator. */
object InitialWebContent : WebContent()
