package schema

/** The Storefront API's VariantOptionFilter input. */
data class ConfigValueInput(
    val key: String,
    val `value`: String,
)
