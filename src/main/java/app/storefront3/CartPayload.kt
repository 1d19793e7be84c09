package app.storefront3

/** A cart mutation's payload: the cart (StorefrontCartFragment; null when the mutation failed) and the user errors. */
data class CartPayload(
    val cart: CartV2?,
    val userErrors: List<UserError>,
)
