package app.storefront3

import fragment.MetafieldValue

/** The Metafield that MetafieldAdapter, MetafieldAdapter3, MetafieldAdapter5, MetafieldAdapter6, MetafieldAdapter7 read and write. */
data class Metafield(
    val id: String,
    val `value`: String? = null,
    val metafield: MetafieldValue? = null,
    val __typename: String,
) {
    val typename: String get() = __typename
}
