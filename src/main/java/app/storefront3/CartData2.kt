package app.storefront3

/** The CartData2 that CartAdapter3 reads and writes: `cart { id lines }`, null when the response holds none. */
data class CartData2(
    val cart: CartSummary?,
) {
    /** [cart] by the name that the add-to-cart limit check (app.product.ui2.checkBackInStockAction) reads. */
    val summary: CartSummary? get() = cart
}
