package app.storefront

/** A Storefront metafield as the product page reads it: its id and value ([raw], the same text, for a JSON value). */
data class StorefrontMetafield(val id: String, val value: String) {
    val raw: String get() = value
}
