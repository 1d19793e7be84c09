package app.storefront3

/** The Attribute2 that AttributeAdapter8 reads and writes. */
data class Attribute2(
    val id: String,
    val `value`: String,
)
