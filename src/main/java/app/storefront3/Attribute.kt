package app.storefront3

/** The Attribute that AttributeAdapter, AttributeAdapter11, AttributeAdapter12, AttributeAdapter3, AttributeAdapter4, AttributeAdapter5, AttributeAdapter6, AttributeAdapter9 read and write. */
data class Attribute(
    val id: String? = null,
    val `value`: String,
    val key: String? = null,
)
