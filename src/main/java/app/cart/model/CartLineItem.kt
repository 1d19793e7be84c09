package app.cart.model

import app.storefront3.CartLineNode

/** A cart line as the line editor (app.cart.ui.CartPageItemContent kind 2) reads it. */
typealias CartLineItem = CartLineNode

/**
 * A line's own quantity limit: [hasLimit] when the line carries one, then [maximum]. The cart query selects no
 * quantity rule, so a line has none and the editor's stepper goes up to the variant's stock.
 */
class QuantityLimit(val hasLimit: Boolean, val maximum: Int)

val CartLineItem.quantityLimit: QuantityLimit get() = QuantityLimit(false, 0)
