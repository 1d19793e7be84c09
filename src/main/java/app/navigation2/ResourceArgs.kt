package app.navigation2

import kotlinx.serialization.Serializable

/** A resource page's route: the page's id (its blocks, each of which the customer can favourite). */
@Serializable
data class ResourceArgs(val id: String)
