package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** A design page on a page of its own (`StatusScreens.showPageContent`): the page, and whether back closes the activity. */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = WebPageSerializer::class)
data class PageArgs(val pageId: String, val dismissible: Boolean = false) {
    companion object Routes { @JvmField val Companion = WebPageCompanion() }
}
