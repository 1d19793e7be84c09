package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** A design page's route: the page's id (a footer tab's or a header tab's `designPage { id }`). */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = PlainNavItemSerializer::class)
data class DesignPageAdapter(val id: String) {
    companion object Routes { @JvmField val Companion = PlainRouteSerializer() }
}
