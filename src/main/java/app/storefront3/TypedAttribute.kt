package app.storefront3

/** The TypedAttribute that TypedAttributeAdapter reads and writes. */
data class TypedAttribute(
    val typename: String,
    val id: String,
    val `value`: String,
)
