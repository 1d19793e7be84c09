package schema

/** The Storefront API's VariantOptionFilter input. */
data class ConfigValueInput(
    val key: String,
    val `value`: String,
) {
    /** The key under the name that the input adapter writes it. */
    val name: String get() = key
}
