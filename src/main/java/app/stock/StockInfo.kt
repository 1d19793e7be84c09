package app.stock

import app.storefront3.CartLineNodeMerch

/** A cart line's stock, as the line editor's stepper reads it: the line's variant (its quantityAvailable). */
typealias StockInfo = CartLineNodeMerch

/** The most the stepper may go up to: the variant's quantity in stock, or null when the shop does not say. */
fun StockInfo.maxQuantity(): Int? = quantityAvailable
