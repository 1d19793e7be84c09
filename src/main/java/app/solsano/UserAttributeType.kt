/*
 * Describes an attribute kind; slug defaults to an empty string when absent.
 */
package app.solsano

import kotlinx.serialization.Serializable

@Serializable(with = UserAttributeTypeSerializer::class)
data class UserAttributeType(
    val slug: String = "",
    val displayValue: String,
    val unit: String
)
