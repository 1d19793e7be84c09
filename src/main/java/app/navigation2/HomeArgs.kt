package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** The home screen's route: the design page to show, or null for the home footer tab's (the first tab's) page. */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = HomeNavItemSerializer::class)
data class HomeArgs(val designPageId: String? = null) {
    companion object Routes { @JvmField val Companion = HomeRouteSerializer() }
}
