package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** The member program's detail page (ComposableDestinations case 15); the page takes no arguments. */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = FavoriteNavItemSerializer::class)
class ProgramDetailArgs {
    companion object Routes { @JvmField val Companion = FavoriteRouteSerializer() }
}
