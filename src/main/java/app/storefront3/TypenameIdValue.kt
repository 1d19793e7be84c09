package app.storefront3

/** The TypenameIdValue that TypenameIdValueAdapter reads and writes. */
data class TypenameIdValue(
    val __typename: String,
    val id: String,
    val `value`: String,
)
