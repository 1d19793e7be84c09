package app.snap

import app.model.PageInfo

/** A snap: a staff member's photo, under its id. */
data class Snap(val id: String, val imageUrl: String)

/** A page of a snap list as its paging reads it. */
data class SnapListState(val items: List<Snap>, val pagination: Pagination) {
    /** The page's snaps as a grid's rows read them (app.ui.screens.ScreenContentBuilder kind 2: `content.items`). */
    val content: SnapListState get() = this

    data class Pagination(val pageInfo: PageInfo)
}

/** Loads the next page of a snap list. */
fun interface SnapListLoader {
    suspend fun loadMore()
}

/** The snaps a pager shows, one a page. */
data class SnapPagerState(val snaps: SnapListState)
