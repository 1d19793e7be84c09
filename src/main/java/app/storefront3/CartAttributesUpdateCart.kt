package app.storefront3

/** The `cartAttributesUpdate` payload: the cart's id and attributes (null when the update failed) and the user errors. */
data class CartAttributesUpdateCart(
    val cart: Cart3?,
    val userErrors: List<UserError>,
)
