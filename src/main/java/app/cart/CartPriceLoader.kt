/*
 * Sends a view-cart event carrying the cart total and the currency code. invoke casts its first
 * argument to the scope type, gets a fresh instance from k and runs m on it. m acts only while
 * reported is false and sets it to true afterwards, so later runs against the same flag send
 * nothing.
 */
package app.cart

import app.action.ActionHandler
import events.ViewCart as ViewCartEvent
import app.util.ParsedMoney.Currency as CountryCode
import app.storefront3.CartQuery.Data as CartSnapshot
import app.util.PriceFormatter as PriceFormat
import B7.b1

/**
 * Reports the cart view with its total price once, then marks it as reported.
 */
class CartPriceLoader(
    val handler: ActionHandler,
    val cart: B7.A0_2<*>,
    val currency: CountryCode,
    val reported: z0.U_2<Boolean>,
    continuation: Kc.b_2<*>?,
) : Mc.j_2(2, continuation as Kc.b_2<Any?>?), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as oe.D_2
        return (k(o1 as Kc.b_2<*>, scope) as CartPriceLoader).m(Unit)
    }

    override fun k(b_: Kc.b_2<*>, o: Any?): Kc.b_2<*> {
        return CartPriceLoader(handler, cart, currency, reported, b_)
    }

    override fun m(o: Any?): Any? {
        Fc.s_2.b(o)
        val reported = this.reported
        if (!reported.value) {
            val tracker = handler.tracker
            val snapshot = cart.b1() as CartSnapshot?
            val info = snapshot?.cart
            val amount = if (info != null) PriceFormat.toPrice(info.cost.total).amount else null
            // A missing snapshot, cart or amount still sends the event, with a price of 0.0.
            val price = amount?.toDouble() ?: 0.0
            tracker.b(ViewCartEvent(price, currency.code))
            reported.value = true
        }
        return Unit
    }
}
