package app.storefront

import app.storefront3.CartDetails
import app.storefront3.CartQuery
import app.storefront3.CurrencyAmount

/**
 * The stored answer that the use-points page's apply step (app.cart.ui.CartItemLoadSuspend) reads: the cart query's
 * data, whose cart ([product]) has the price ([price], its total) that caps the points to use.
 */
typealias StorefrontResponse = CartQuery.Data

val CartQuery.Data.product: CartDetails? get() = cart

val CartDetails.price: CurrencyAmount get() = cost.totalAmount
