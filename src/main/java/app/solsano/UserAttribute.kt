/*
 * Pairs an attribute type with its value; UserAttributeSerializer handles their encoding.
 */
package app.solsano

import kotlinx.serialization.Serializable

@Serializable(with = UserAttributeSerializer::class)
data class UserAttribute(
    val userAttributeType: UserAttributeType,
    val userAttributeValue: UserAttributeValue
)
