package enums

import kotlinx.serialization.Serializable

/** A staff member's gender, and the gender a coordinate is for. */
@Serializable
enum class Gender { MEN, WOMEN, UNISEX }
