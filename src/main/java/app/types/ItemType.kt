package app.types

import kotlinx.serialization.Serializable

/** The type of a staff profile row: M the shop, H the height. */
@Serializable
enum class ItemType { M, H }
