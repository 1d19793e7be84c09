package schema

/** The Storefront API's Attribute input. */
data class KeyValueInput(
    val key: String,
    val `value`: String,
)
