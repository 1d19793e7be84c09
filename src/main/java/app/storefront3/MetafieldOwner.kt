package app.storefront3

/** The MetafieldOwner that MetafieldOwnerAdapter reads and writes. */
data class MetafieldOwner(
    val id: String,
    val metafield: Metafield?,
)
