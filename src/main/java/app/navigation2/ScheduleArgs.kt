package app.navigation2

import kotlinx.serialization.Serializable

/** A schedule entry's page: its title and its time (ISO-8601). */
@Serializable
data class ScheduleArgs(val title: String, val time: String)
