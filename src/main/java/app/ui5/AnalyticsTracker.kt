/*
 * Forwards app analytics events to Firebase Analytics. trackEvent matches each event against a
 * fixed set of cases, copies that event's fields into a new Bundle under Firebase parameter keys,
 * and logs it under one event name. The companion's firebaseAnalytics must be assigned before the
 * first trackEvent call, and all calls log through that one shared instance. Subclasses of
 * AnalyticsTracker supply only asString, which toString returns.
 */
package app.ui5

import android.os.Bundle
import app.analytics.events.AddPaymentInfoEvent
import app.analytics.events.AddShippingInfoEvent
import app.analytics.events.AddToCartEvent
import app.analytics.events.AddToWishlistEvent
import app.analytics.events.BeginCheckoutEvent
import app.analytics.events.DiscountedProductPurchasedEvent
import app.analytics.events.LoginEvent
import app.analytics.events.PurchaseValueEvent
import app.analytics.events.PurchaseWithCouponEvent
import app.analytics.events.RemoveFromCartEvent
import app.analytics.events.SelectPromotionEvent
import app.analytics.events.SignUpEvent
import app.analytics.events.ViewCartEvent
import app.analytics.events.ViewItemEvent
import app.analytics.events.ViewItemListEvent
import app.errors.InvalidStateException
import com.google.firebase.analytics.FirebaseAnalytics

public abstract class AnalyticsTracker {
    public abstract fun asString(): String

    /**
     * Because toString delegates here, string templates and logging of a tracker print asString,
     * and subclasses need not override toString themselves.
     */
    override fun toString(): String = asString()

    public companion object {
        // Reading this lateinit property before it is assigned throws
        // UninitializedPropertyAccessException, so setup must store the FirebaseAnalytics instance
        // before any trackEvent call.
        lateinit var firebaseAnalytics: FirebaseAnalytics

        // Each branch builds its own Bundle, so no parameters carry over between calls, and
        // firebaseAnalytics.run makes logEvent resolve on the shared instance. An AnalyticsEvent
        // that no case lists falls to the else branch and throws InvalidStateException instead of
        // being logged.
        public fun trackEvent(firebaseTrackEvent: AnalyticsEvent) {
            when (firebaseTrackEvent) {
                // This case is matched by equality, not by type, as are LoginEvent and SignUpEvent
                // below. None of these three reads any event field, and each sends an empty
                // Bundle.
                AddShippingInfoEvent -> firebaseAnalytics.logEvent("add_shipping_info", Bundle())
                is AddPaymentInfoEvent -> firebaseAnalytics.run {
                    val params = Bundle()
                    params.putString("currency", firebaseTrackEvent.currency)
                    // currency and value are sent as a pair; begin_checkout, purchase and
                    // view_cart send the same two keys from their own events.
                    params.putDouble("value", firebaseTrackEvent.value)
                    logEvent("add_payment_info", params)
                }
                is AddToCartEvent -> firebaseAnalytics.run {
                    val params = Bundle()
                    // add_to_cart and remove_from_cart send the same six keys: four item strings,
                    // currency, and price as a Double.
                    params.putString("item_id", firebaseTrackEvent.itemId)
                    params.putString("item_name", firebaseTrackEvent.itemName)
                    params.putString("item_brand", firebaseTrackEvent.itemBrand)
                    params.putString("item_category", firebaseTrackEvent.itemCategory)
                    params.putString("currency", firebaseTrackEvent.currency)
                    params.putDouble("price", firebaseTrackEvent.price)
                    logEvent("add_to_cart", params)
                }
                is DiscountedProductPurchasedEvent -> firebaseAnalytics.run {
                    val params = Bundle()
                    // This case uses its own key names (title, vendor, type_id) instead of the
                    // item_name and item_brand keys that the cart events use.
                    params.putString("item_id", firebaseTrackEvent.itemId)
                    params.putString("title", firebaseTrackEvent.title)
                    params.putString("vendor", firebaseTrackEvent.vendor)
                    params.putString("type_id", firebaseTrackEvent.typeId)
                    logEvent("discounted_product_purchased", params)
                }
                is PurchaseWithCouponEvent -> firebaseAnalytics.run {
                    val params = Bundle()
                    params.putString("discount_code", firebaseTrackEvent.discountCode)
                    logEvent("purchase_with_coupon", params)
                }
                is RemoveFromCartEvent -> firebaseAnalytics.run {
                    val params = Bundle()
                    params.putString("item_id", firebaseTrackEvent.itemId)
                    params.putString("item_name", firebaseTrackEvent.itemName)
                    params.putString("item_brand", firebaseTrackEvent.itemBrand)
                    params.putString("item_category", firebaseTrackEvent.itemCategory)
                    params.putString("currency", firebaseTrackEvent.currency)
                    params.putDouble("price", firebaseTrackEvent.price)
                    logEvent("remove_from_cart", params)
                }
                is AddToWishlistEvent -> firebaseAnalytics.run {
                    val params = Bundle()
                    // add_to_wishlist and view_item send only the four item strings, with no
                    // currency or price.
                    params.putString("item_id", firebaseTrackEvent.itemId)
                    params.putString("item_name", firebaseTrackEvent.itemName)
                    params.putString("item_brand", firebaseTrackEvent.itemBrand)
                    params.putString("item_category", firebaseTrackEvent.itemCategory)
                    logEvent("add_to_wishlist", params)
                }
                is BeginCheckoutEvent -> firebaseAnalytics.run {
                    val params = Bundle()
                    params.putString("currency", firebaseTrackEvent.currency)
                    params.putDouble("value", firebaseTrackEvent.value)
                    logEvent("begin_checkout", params)
                }
                LoginEvent -> firebaseAnalytics.run {
                    logEvent("login", Bundle())
                }
                is PurchaseValueEvent -> firebaseAnalytics.run {
                    val params = Bundle()
                    params.putString("currency", firebaseTrackEvent.currency)
                    params.putDouble("value", firebaseTrackEvent.value)
                    logEvent("purchase", params)
                }
                is SelectPromotionEvent -> firebaseAnalytics.run {
                    val params = Bundle()
                    // Only the creative name is sent, with no item or value fields.
                    params.putString("creative_name", firebaseTrackEvent.creativeName)
                    logEvent("select_promotion", params)
                }
                SignUpEvent -> firebaseAnalytics.run {
                    logEvent("sign_up", Bundle())
                }
                is ViewCartEvent -> firebaseAnalytics.run {
                    val params = Bundle()
                    params.putString("currency", firebaseTrackEvent.currency)
                    params.putDouble("value", firebaseTrackEvent.value)
                    logEvent("view_cart", params)
                }
                is ViewItemEvent -> firebaseAnalytics.run {
                    val params = Bundle()
                    params.putString("item_id", firebaseTrackEvent.itemId)
                    params.putString("item_name", firebaseTrackEvent.itemName)
                    params.putString("item_brand", firebaseTrackEvent.itemBrand)
                    params.putString("item_category", firebaseTrackEvent.itemCategory)
                    logEvent("view_item", params)
                }
                is ViewItemListEvent -> firebaseAnalytics.run {
                    val params = Bundle()
                    // Only the list name is sent; no item entries are attached.
                    params.putString("item_list_name", firebaseTrackEvent.itemListName)
                    logEvent("view_item_list", params)
                }
                else -> throw InvalidStateException()
            }
        }
    }
}
