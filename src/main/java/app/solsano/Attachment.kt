package app.solsano

import kotlinx.serialization.Serializable

/** An image or video of a coordinate. */
@Serializable
data class Attachment(val type: String, val url: String, val width: Int? = null, val height: Int? = null)
