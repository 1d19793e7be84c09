package schema

/** The Storefront API's MetafieldFilter input. */
data class MetafieldInput(
    val namespace: String,
    val key: String,
    val `value`: String,
)
