package analytics

import app.analytics.events.PageId
import app.analytics.events.trackPageView

/** The design page's caller: load(page) tracks the page's view. */
object PageTiming {
    fun load(pageId: PageId) = trackPageView(pageId)
}
