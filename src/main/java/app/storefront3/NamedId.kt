package app.storefront3

/** The NamedId that NamedIdAdapter reads and writes. */
data class NamedId(
    val id: String,
    val name: String,
)
