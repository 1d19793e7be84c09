package app.ui3

/** A web page's loading state: not started, loading (a [LoadProgress]) or finished. */
sealed class PageTitle {
    /** Nothing loaded yet. */
    object Initializing : PageTitle()

    /** The page has finished loading. */
    object Finished : PageTitle()

    companion object {
        /** The state of a page that has not started. */
        val Empty: PageTitle = Initializing
    }
}

/** The page is loading; [progress] runs from 0 to 1 (WebPagerContent reads it as [fraction]). */
class LoadProgress(val progress: Float) : PageTitle() {
    val fraction: Float get() = progress
}
