package app.solsano

import kotlinx.serialization.Serializable

/** A staff member's image at one width. */
@Serializable
data class ResizedImage(val width: Int, val url: String)
