package app.navigation2

import kotlinx.serialization.Serializable

/** The point log detail's arguments: the id of the ERP app's point change activity to show. */
@Serializable
data class LogDetailArgs(val id: String)
