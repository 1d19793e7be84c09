/*
 * Checks that the cart page logs one view_cart event with the cart's total. The LoggedEvents
 * shadow set on the class captures the events. The tracker's Firebase instance is taken from this
 * activity, and the captured list is cleared before the cart is made. A cart holding the same
 * variant twice is created through the handler, the cart view is rendered, and once the subtotal
 * shows and the UI is idle, exactly one view_cart event with value 13800.0 in JPY is expected.
 */
package job32

import analytics.AnalyticsTest.LoggedEvents
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.navigation2.CartRoute
import app.ui5.AnalyticsTracker
import app.ui5.ActionBarView
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.createCart
import client.waitFor
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 32 (analytics): the cart page sends the first commit's view event (app.cart.CartPriceLoader) once, with the cart's total. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoggedEvents::class])
class CartViewEventTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theShownCartIsReportedOnceWithItsTotal() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        AnalyticsTracker.firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        LoggedEvents.logged.clear()
        val clients = ApiClientProvider(ServerSettings.load())
        // A bare NavHostController is built from the activity because renderCart is composed
        // directly, with no NavHost around it.
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        // The same variant id is passed twice. The page is later expected to show a subtotal of
        // ¥13,800.
        runBlocking { handler.createCart("gid://shopify/ProductVariant/9001", "gid://shopify/ProductVariant/9001") }
        activity.setContent { ActionBarView.renderCart(handler, CartRoute(true)) }

        compose.waitFor("小計 ¥13,800")
        // Waiting for idle after the subtotal lets effects that run after that text appears finish
        // first. A second send would then make the count 2 rather than go unseen.
        compose.waitForIdle()
        val views = LoggedEvents.logged.filter { it.first == "view_cart" }
        assertEquals(1, views.size)
        // The delta is 0.0, so the value must equal 13800.0 exactly.
        assertEquals(13800.0, views[0].second.getDouble("value"), 0.0)
        assertEquals("JPY", views[0].second.getString("currency"))
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
