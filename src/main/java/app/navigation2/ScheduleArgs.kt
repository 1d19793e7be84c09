package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** A schedule entry's page: its title and its time (ISO-8601). */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = LocalizationNavItemSerializer::class)
data class ScheduleArgs(val title: String, val time: String) {
    companion object Routes { @JvmField val Companion = LocalizationRouteSerializer() }
}
