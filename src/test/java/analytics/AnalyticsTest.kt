/*
 * Robolectric tests of three analytics paths: events passed straight to AnalyticsTracker, app
 * events sent through AnalyticsHub, and page views. A shadow replaces FirebaseAnalytics.logEvent,
 * so every logged name and its bundle land in one shared list. Each Firebase test clears that list
 * first. The page-view test instead counts what CartScaffold's tracker has sent. The test servers
 * start once before the class and stop after it.
 */
package analytics

import android.os.Bundle
import app.analytics.events.AddToCartEvent
import app.analytics.events.LoginEvent
import app.analytics.events.PageId
import app.analytics.events.trackPageView
import app.errors.InvalidStateException
import app.ui5.AnalyticsTracker
import client.TestServers
import com.google.firebase.analytics.FirebaseAnalytics
import events.ViewCart
import events.Purchase
import events.ViewProduct
import androidx.test.core.app.ApplicationProvider
import app.cache.AnalyticsHub
import app.graphql.type.CurrencyCode
import app.storefront3.CartDetails
import app.storefront3.CartDetailsCost
import app.storefront3.DiscountCode
import app.storefront3.CartLineConnectionV2
import app.storefront3.CartLineNode
import app.storefront3.CartLineNodeMerch
import app.storefront3.CartLineProduct
import app.storefront3.CurrencyAmount
import io.ktor.http.Url
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The App's analytics as it sets them up: Firebase events through AnalyticsTracker, page views to the Bdash tracker. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnalyticsTest.LoggedEvents::class])
class AnalyticsTest {
    /** Keeps what the App's FirebaseAnalytics instance is asked to log. */
    @Implements(FirebaseAnalytics::class)
    class LoggedEvents {
        /**
         * Robolectric runs this in place of the real logEvent for every FirebaseAnalytics
         * instance; a null bundle is stored as an empty one, so assertions can read params without
         * null checks.
         */
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            logged += name to (params ?: Bundle())
        }

        companion object {
            /**
             * Lives in the companion, so it is shared by all tests; that is why each test clears
             * it before asserting by index.
             */
            val logged = mutableListOf<Pair<String, Bundle>>()
        }
    }

    @Test
    fun trackerEventsReachFirebaseUnderTheirStandardNamesAndUnknownOnesThrow() {
        LoggedEvents.logged.clear()
        // The two events are logged in call order: index 0 is add_to_cart and index 1 is login.
        AnalyticsTracker.trackEvent(AddToCartEvent("gid://shopify/ProductVariant/1", "Tee", "Garrerex", "Tops", 3300.0, "JPY"))
        AnalyticsTracker.trackEvent(LoginEvent)

        val (name, params) = LoggedEvents.logged[0]
        assertEquals("add_to_cart", name)
        assertEquals("gid://shopify/ProductVariant/1", params.getString("item_id"))
        assertEquals("Garrerex", params.getString("item_brand"))
        assertEquals(3300.0, params.getDouble("price"), 0.0)
        assertEquals("JPY", params.getString("currency"))
        assertEquals("login", LoggedEvents.logged[1].first)
        // LoginEvent carries no parameters, so its stored bundle is the empty one.
        assertTrue(LoggedEvents.logged[1].second.isEmpty)

        // An app event (which the hub maps first) has no branch of its own in the tracker.
        assertThrows(InvalidStateException::class.java) { AnalyticsTracker.trackEvent(ViewCart(3300.0, "JPY")) }
        // The call that throws logs nothing, so the count stays at the two events from above.
        assertEquals(2, LoggedEvents.logged.size)
    }

    @Test
    fun theHubHandsAppEventsToFirebaseAsTheirTrackerEvents() {
        LoggedEvents.logged.clear()
        val hub = AnalyticsHub(ApplicationProvider.getApplicationContext(), 3)
        hub.track(ViewProduct("gid://shopify/Product/1", "Linen shirt", "Garrerex", "Shirts"))
        val yen = CurrencyAmount(CurrencyCode.JPY, "MoneyV2", "6600.0")
        fun line(typename: String, id: String) = CartLineNode("CartLine", "line-$id", 1, CartLineNodeMerch(typename, id,
            product = CartLineProduct("gid://shopify/Product/$id", "Tee $id", "Garrerex", "Tops")))
        // The cart has two lines, a ProductVariant and a GiftCard, and two codes of which only
        // WELCOME10 is applicable. The expected list holds one product-line event, for Product/2,
        // so the gift card line adds none, and only the applicable code is reported.
        val cart = CartDetails("Cart", "cart-1", CartLineConnectionV2(listOf(line("ProductVariant", "2"), line("GiftCard", "3"))),
            CartDetailsCost(yen, yen), 2, Url("http://127.0.0.1/checkout"),
            listOf(DiscountCode(false, "EXPIRED"), DiscountCode(true, "WELCOME10")))
        hub.send(Purchase(6600.0, "JPY", cart))

        // A product view is Firebase's view_item; a purchase is one event per product line, the applied coupon, then revenue.
        assertEquals(listOf("view_item", "discounted_product_purchased", "purchase_with_coupon", "purchase"),
            LoggedEvents.logged.map { it.first })
        assertEquals("Linen shirt", LoggedEvents.logged[0].second.getString("item_name"))
        assertEquals("Shirts", LoggedEvents.logged[0].second.getString("item_category"))
        assertEquals("gid://shopify/Product/2", LoggedEvents.logged[1].second.getString("item_id"))
        assertEquals("WELCOME10", LoggedEvents.logged[2].second.getString("discount_code"))
        assertEquals(6600.0, LoggedEvents.logged[3].second.getDouble("value"), 0.0)
    }

    @Test
    fun pageViewsReachTheBdashTrackerOnlyWhileAnalyticsRun() {
        // The list is read live; recording its size first means page views sent by earlier tests
        // don't affect the count.
        val sent = CartScaffold.tracker.sent
        val before = sent.size
        trackPageView(PageId.CART_NOTE_PAGE)
        // trackPageView and PageTiming.load each add one entry, hence before + 2.
        PageTiming.load(PageId.DESIGN_PAGE)
        assertEquals(before + 2, sent.size)

        CartScaffold.isAnalyticsEnabled = false
        // The finally block turns analytics back on even if the call throws, so later tests still
        // see them enabled.
        try {
            trackPageView(PageId.CART_NOTE_PAGE)
        } finally {
            CartScaffold.isAnalyticsEnabled = true
        }
        // With analytics off, the call adds nothing, so the count is still before + 2.
        assertEquals(before + 2, sent.size)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
