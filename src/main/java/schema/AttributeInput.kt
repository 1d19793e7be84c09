package schema

/** The Storefront API's Attribute input. */
data class AttributeInput(
    val key: String,
    val `value`: String,
)
