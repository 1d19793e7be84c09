package app.ui3

/** A web page's loading state. */
sealed class PageTitle {
    /** Nothing loaded yet. */
    object Empty : PageTitle()
}
