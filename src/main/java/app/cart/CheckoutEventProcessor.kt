/*
 * Receives checkout sheet callbacks and turns them into analytics events, state updates and
 * follow-up coroutines. Behaviour depends on form, which each of the three constructors fixes to
 * 0, 1 or 2. The untyped fields showDialog, select and tab hold different objects per form, and
 * each callback casts them to the type its form expects. Completion tracks a view-cart event and
 * launches a coroutine through store. Failure writes the error description into a MutableState.
 * Pixel events map three standard event names to analytics events.
 */
package app.cart

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.analytics.events.AddPaymentInfoEvent2
import app.analytics.events.AddShippingInfoEvent
import events.Purchase as PurchaseEvent
import events.ViewCart as ViewCartEvent3
import events.ViewCartWebCheckout as ViewCartWebCheckoutEvent
import app.state.UiState as CacheStorage
import app.storefront3.CartDetails as CheckoutCart
import app.checkout.ui2.OrderCompletedCoroutine
import app.action.ActionHandler
import app.model.AppInfo2
import app.checkout.ui2.OrderCompletedCoroutine as RaffleCoroutine
import app.storefront3.CartDetails as CartRequest
import app.util.PriceFormatter
import com.shopify.checkoutsheetkit.CheckoutException
import com.shopify.checkoutsheetkit.DefaultCheckoutEventProcessor
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent
import com.shopify.checkoutsheetkit.pixelevents.CustomPixelEvent
import com.shopify.checkoutsheetkit.pixelevents.MoneyV2
import com.shopify.checkoutsheetkit.pixelevents.PixelEvent
import com.shopify.checkoutsheetkit.pixelevents.StandardPixelEvent
import com.shopify.checkoutsheetkit.pixelevents.StandardPixelEventData
import androidx.activity.ComponentActivity as n_2
import kotlinx.coroutines.launch

class CheckoutEventProcessor : DefaultCheckoutEventProcessor {

    val form: Int
    val session: ActionHandler
    val store: te.c_2
    /**
     * Forms 0 and 1 receive the failure description here; form 2 sets this to true when checkout
     * completes.
     */
    val count: MutableState<Any?>
    /**
     * What these hold depends on form. For 0, showDialog is the Context, select the cart and tab
     * the AppInfo2. For 1, showDialog is the cart and select and tab are strings. For 2,
     * showDialog is the UiState, select a string and tab a second MutableState.
     */
    val showDialog: Any?
    val select: Any?
    val tab: Any?

    constructor(it: Context, context5: ActionHandler, context: CheckoutCart, count0: te.c_2, context1: String, context4: String, context6: MutableState<Any?>) : super(it) {
        this.form = 1
        this.session = context5
        this.store = count0
        this.count = context6
        this.showDialog = context
        this.select = context1
        this.tab = context4
    }

    constructor(it: Context, context2: ActionHandler, context: CartRequest, context1: te.c_2, count0: AppInfo2, context3: MutableState<Any?>) : super(it) {
        this.form = 0
        this.showDialog = it
        this.session = context2
        this.select = context
        this.store = context1
        this.tab = count0
        this.count = context3
    }

    constructor(it: Context, context2: ActionHandler, cost: te.c_2, cacheOps: MutableState<Any?>, notificationIdProvider: CacheStorage, currencyRepositor: String, userRepositor: MutableState<Any?>) : super(it) {
        this.form = 2
        this.session = context2
        this.store = cost
        this.count = cacheOps
        this.showDialog = notificationIdProvider
        this.select = currencyRepositor
        this.tab = userRepositor
    }

    private fun release() {}

    private fun reset() {}

    private fun dispose() {}

    override fun onCheckoutCanceled() {
        val d = form
    }

    override fun onCheckoutCompleted(p1: CheckoutCompletedEvent) {
        when (form) {
            0 -> {
                var p7 = session
                var pp9 = p7.analytics
                var m11 = select as CartRequest
                var pp12 = m11.cost
                var i15 = PriceFormatter.parse(pp12.totalAmount).amount.toDouble()
                var p19 = PriceFormatter.parse(pp12.totalAmount).currency.code
                var p20 = ViewCartWebCheckoutEvent(i15, p19)
                pp9.track(p20)
                var order = p1
                var pp2 = tab as AppInfo2
                var context = showDialog as Context
                var context2 = CheckoutCompletedCoroutine(context, order, m11, pp2, p7)
                // Tracking happens before the launch, so the view-cart event is recorded even if
                // the coroutine later fails. launch does not wait for CheckoutCompletedCoroutine
                // to run.
                store.launch(block = context2)
                return
            }
            1 -> {
                var p7 = session
                var pp9 = p7.analytics
                var m11 = showDialog as CheckoutCart
                var i15 = PriceFormatter.parse(m11.cost.totalAmount).amount.toDouble()
                var p19 = PriceFormatter.parse(m11.cost.totalAmount).currency.code
                var p20 = ViewCartWebCheckoutEvent(i15, p19)
                pp9.track(p20)
                var order = p1
                var pp2 = tab as String
                var query = select as String
                // select and tab go to OrderCompletedCoroutine as its first and second arguments,
                // in that order.
                var context1 = OrderCompletedCoroutine(query, pp2, p7, order, m11, null)
                store.launch(block = context1)
                return
            }
            else -> {
                var pp4 = 1
                var p4 = pp4 == 1
                // pp4 is always 1, so count is always set to true, and this happens before any
                // analytics or launch.
                count.value = p4
                var pp11 = p1.orderDetails
                var pp126 = pp11.cart
                var pp19 = pp126.price
                var pp20 = pp19.subtotal
                val pp21 = pp20?.amount
                val pp22 = pp20?.currencyCode
                var p5 = session
                // Tracking needs both amount and currency. The coroutine below is launched either
                // way and receives the amount even when it is null.
                if (pp21 != null && pp22 != null) {
                    var pp23 = p5.analytics
                    var p23 = ViewCartEvent3(pp21, pp22)
                    pp23.track(p23)
                }
                var m5 = showDialog as CacheStorage
                var p17 = select as String
                var pp28 = RaffleCoroutine(m5, p5, p1, p17, pp21, null)
                store.launch(block = pp28)
                return
            }
        }
    }

    /**
     * Forms 0 and 1 write the description into count. Form 2 writes it into tab instead, leaving
     * count, which completion uses, untouched.
     */
    override fun onCheckoutFailed(p1: CheckoutException) {
        when (form) {
            0 -> {
                count.value = p1.errorDescription
                return
            }
            1 -> {
                count.value = p1.errorDescription
                return
            }
            else -> {
                var p5 = p1.errorDescription
                var path = tab as MutableState<Any?>
                path.value = p5
                return
            }
        }
    }

    override fun onCheckoutLinkClicked(p1: Uri) {
        when (form) {
            0 -> {
                var pp6 = p1.toString()
                var p7 = "http://"
                var pp8 = "https://"
                // Only links that are not plain web links are handed to another app
                if (!pp6.startsWith(p7, false) && !pp6.startsWith(pp8, false)) {
                    var intent = Intent("android.intent.action.VIEW", Uri.parse(pp6))
                    // showDialog must be a ComponentActivity for this cast to succeed. If no app
                    // can open the link, the exception is caught and nothing else happens.
                    var pp11 = showDialog as n_2
                    try {
                        pp11.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
                return
            }
            else -> {
                // Forms other than 0 keep the library's default link handling.
                super.onCheckoutLinkClicked(p1)
                return
            }
        }
    }

    override fun onWebPixelEvent(p1: PixelEvent) {
        when (form) {
            0 -> {
                if (p1 is StandardPixelEvent) {
                    val m8 = p1.name
                    if (m8 != null) {
                        var pp7 = m8.hashCode()
                        var pp61 = session.analytics
                        // The hash of the name only picks a branch; each branch then confirms with
                        // an exact string comparison. A name with a matching hash but different
                        // text tracks nothing, and names other than the three listed are ignored.
                        // The shipping event carries no amount.
                        if (pp7 != -2_123_537_054) {
                            var m11 = select as CartRequest
                            var d1 = 0.0
                            var pp12 = m11.cost
                            if (pp7 != -1_446_388_078) {
                                if (pp7 == -288_328_189 && m8 == "payment_info_submitted") {
                                    var d3 = PriceFormatter.parse(pp12.totalAmount).amount.toDoubleOrNull() ?: d1
                                    var p19 = PriceFormatter.parse(pp12.totalAmount).currency.code
                                    pp61.track(AddPaymentInfoEvent2(d3, p19))
                                }
                            } else if (m8 == "checkout_completed") {
                                var d3 = PriceFormatter.parse(pp12.totalAmount).amount.toDoubleOrNull() ?: d1
                                var p19 = PriceFormatter.parse(pp12.totalAmount).currency.code
                                pp61.track(PurchaseEvent(d3, p19, m11))
                            }
                        } else if (m8 == "checkout_shipping_info_submitted") {
                            pp61.track(AddShippingInfoEvent)
                        }
                    }
                } else if (p1 !is CustomPixelEvent) {
                    // Custom pixel events are ignored; any other pixel event type makes form 0
                    // throw NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
                return
            }
            1 -> {
                // Same mapping as form 0, but it reads the cart from showDialog and ignores
                // non-standard events of any kind without throwing.
                if (p1 is StandardPixelEvent) {
                    val m8 = p1.name
                    if (m8 != null) {
                        var pp7 = m8.hashCode()
                        var pp61 = session.analytics
                        if (pp7 != -2_123_537_054) {
                            var m11 = showDialog as CheckoutCart
                            var d1 = 0.0
                            if (pp7 != -1_446_388_078) {
                                if (pp7 == -288_328_189 && m8 == "payment_info_submitted") {
                                    var d3 = PriceFormatter.parse(m11.cost.totalAmount).amount.toDoubleOrNull() ?: d1
                                    var p19 = PriceFormatter.parse(m11.cost.totalAmount).currency.code
                                    pp61.track(AddPaymentInfoEvent2(d3, p19))
                                }
                            } else if (m8 == "checkout_completed") {
                                var d3 = PriceFormatter.parse(m11.cost.totalAmount).amount.toDoubleOrNull() ?: d1
                                var p19 = PriceFormatter.parse(m11.cost.totalAmount).currency.code
                                pp61.track(PurchaseEvent(d3, p19, m11))
                            }
                        } else if (m8 == "checkout_shipping_info_submitted") {
                            pp61.track(AddShippingInfoEvent)
                        }
                    }
                }
                return
            }
            else -> {
                if (p1 is StandardPixelEvent) {
                    // Form 2 takes money from the event's own checkout subtotal rather than from a
                    // cart. Every step is therefore null-safe, and an event is tracked only when
                    // both amount and currency are present.
                    val p3: StandardPixelEventData? = p1.data
                    var s1: String? = null
                    val pp5: MoneyV2? = p3?.checkout?.subtotalPrice
                    val m8 = p1.name
                    if (m8 != null) {
                        var pp7 = m8.hashCode()
                        var p2 = session
                        if (pp7 != -2_123_537_054) {
                            if (pp7 != -1_446_388_078) {
                                if (pp7 == -288_328_189 && m8 == "payment_info_submitted") {
                                    val pp61 = pp5?.amount
                                    if (pp5 != null) {
                                        s1 = pp5.currencyCode
                                    }
                                    if (pp61 != null && s1 != null) {
                                        p2.analytics.track(AddPaymentInfoEvent2(pp61, s1))
                                    }
                                }
                            } else if (m8 == "checkout_completed") {
                                val m27 = pp5?.amount
                                val m28 = pp5?.currencyCode
                                if (m27 != null && m28 != null) {
                                    // The purchase event gets no cart in this form.
                                    p2.analytics.track(PurchaseEvent(m27, m28, null))
                                }
                            }
                        } else if (m8 == "checkout_shipping_info_submitted") {
                            p2.analytics.track(AddShippingInfoEvent)
                        }
                    }
                }
                return
            }
        }
    }
}
