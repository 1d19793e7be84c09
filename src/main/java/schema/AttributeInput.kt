package schema

/** The Storefront API's Attribute input. */
data class AttributeInput(
    val key: String,
    val `value`: String,
) {
    /** The key under the name that the input adapter writes it. */
    val name: String get() = key
}
