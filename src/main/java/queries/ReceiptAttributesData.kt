package queries

import app.queries.CartNoshiQuery
import app.storefront3.Cart3

/** The receipt page's answer: the cart with its attributes (CartNoshiQuery, which the noshi page asks too). */
typealias ReceiptAttributesData = CartNoshiQuery.Data

/** The cart whose attributes hold the receipt's name, recipient and e-mail. */
val CartNoshiQuery.Data.receipt: Cart3? get() = cart
