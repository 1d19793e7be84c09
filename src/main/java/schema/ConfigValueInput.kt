package schema

/** The Storefront API's VariantOptionFilter input. */
data class ConfigValueInput(
    val name: String,
    val `value`: String,
)
