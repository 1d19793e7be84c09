package app.storefront3

import com.apollographql.apollo.api.Query

/**
 * The CartData2 that CartAdapter3 reads and writes: `cart { id lines }`, null when the response holds none; the data of
 * CartLinesSummaryQuery.
 */
data class CartData2(
    val cart: CartSummary?,
) : Query.Data {
    /** [cart] by the name that the add-to-cart limit check (app.product.ui2.checkBackInStockAction) reads. */
    val summary: CartSummary? get() = cart
}
