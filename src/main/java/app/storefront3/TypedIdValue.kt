package app.storefront3

/** The TypedIdValue that TypedIdValueAdapter reads and writes. */
data class TypedIdValue(
    val typename: String,
    val id: String,
    val `value`: String,
) {
    val __typename: String get() = typename
}
