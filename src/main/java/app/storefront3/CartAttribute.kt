package app.storefront3

/** An attribute of a cart (`attributes { key }`, or `{ key value }` where the value is read too). */
data class CartAttribute(
    override val key: String,
    val value: String? = null,
) : app.options.CartOption
