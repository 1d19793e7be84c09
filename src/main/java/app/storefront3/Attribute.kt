package app.storefront3

/** The Attribute (`id value`) that AttributeAdapter, AttributeAdapter3, AttributeAdapter4, AttributeAdapter5, AttributeAdapter9, AttributeAdapter11 and AttributeAdapter12 read and write. */
data class Attribute(
    val id: String,
    val `value`: String,
)
