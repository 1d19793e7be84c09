package fragment

import app.storefront3.CartLineMerchandise

/** A cart line (CartLine2): id, quantity and its merchandise. */
interface CartLineRef {
    val id: String
    val quantity: Int
    val merchandise: CartLineMerchandise
}
