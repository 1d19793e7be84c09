package app.storefront3

/** An attribute of a cart (`attributes { key }`). */
data class CartAttribute(
    val key: String,
)
