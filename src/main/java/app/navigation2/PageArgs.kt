package app.navigation2

import kotlinx.serialization.Serializable

/** A design page on a page of its own (`StatusScreens.showPageContent`): the page, and whether back closes the activity. */
@Serializable
data class PageArgs(val pageId: String, val dismissible: Boolean = false)
