package app.storefront3

/** The CartData that CartWrapperAdapter reads and writes: `cart`, null when the response holds none. */
data class CartData(
    val cart: CartPayload?,
)
