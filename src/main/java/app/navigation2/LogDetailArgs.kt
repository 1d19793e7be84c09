package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** The point log detail's arguments: the id of the ERP app's point change activity to show. */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = CartLinesAdapter::class)
data class LogDetailArgs(val id: String) {
    companion object Routes { @JvmField val Companion = CartLinesRouteSerializer() }
}
