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
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            logged += name to (params ?: Bundle())
        }

        companion object {
            val logged = mutableListOf<Pair<String, Bundle>>()
        }
    }

    @Test
    fun trackerEventsReachFirebaseUnderTheirStandardNamesAndUnknownOnesThrow() {
        LoggedEvents.logged.clear()
        AnalyticsTracker.trackEvent(AddToCartEvent("gid://shopify/ProductVariant/1", "Tee", "Garrerex", "Tops", 3300.0, "JPY"))
        AnalyticsTracker.trackEvent(LoginEvent)

        val (name, params) = LoggedEvents.logged[0]
        assertEquals("add_to_cart", name)
        assertEquals("gid://shopify/ProductVariant/1", params.getString("item_id"))
        assertEquals("Garrerex", params.getString("item_brand"))
        assertEquals(3300.0, params.getDouble("price"), 0.0)
        assertEquals("JPY", params.getString("currency"))
        assertEquals("login", LoggedEvents.logged[1].first)
        assertTrue(LoggedEvents.logged[1].second.isEmpty)

        // An app event (which the hub maps first) has no branch of its own in the tracker.
        assertThrows(InvalidStateException::class.java) { AnalyticsTracker.trackEvent(ViewCart(3300.0, "JPY")) }
        assertEquals(2, LoggedEvents.logged.size)
    }

    @Test
    fun pageViewsReachTheBdashTrackerOnlyWhileAnalyticsRun() {
        val sent = CartScaffold.tracker.sent
        val before = sent.size
        trackPageView(PageId.CART_NOTE_PAGE)
        PageTiming.load(PageId.DESIGN_PAGE)
        assertEquals(before + 2, sent.size)

        CartScaffold.isAnalyticsEnabled = false
        try {
            trackPageView(PageId.CART_NOTE_PAGE)
        } finally {
            CartScaffold.isAnalyticsEnabled = true
        }
        assertEquals(before + 2, sent.size)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
