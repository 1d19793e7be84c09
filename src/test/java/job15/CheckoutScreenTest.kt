package job15

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.navigation2.CartRoute
import app.ui5.ActionBarView
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.createCart
import client.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServers

/**
 * Job 15 (check out): the cart page's checkout goes through the first commit's CheckoutPresenter and CheckoutEventProcessor
 * to the checkout sheet; closing it unpaid keeps the cart, a paid order (the test's own markPaid) empties it.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun onlyAPaidCheckoutEmptiesTheCart() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        val cartId = runBlocking { handler.createCart("gid://shopify/ProductVariant/9001") }
        activity.setContent { ActionBarView.renderCart(handler, CartRoute(true)) }

        compose.waitFor("小計 ¥6,900")
        compose.onNodeWithText("Check out").performClick()
        compose.waitForIdle()
        ShadowDialog.getLatestDialog().dismiss()
        // The stand-in reads the unpaid page off the main thread, then reports a cancel, which the cart form ignores.
        Thread.sleep(2000)
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitFor("小計 ¥6,900")
        assertEquals(cartId, runBlocking { handler.cartId.read() })

        StubServers.storefront!!.markPaid(cartId)
        compose.onNodeWithText("Check out").performClick()
        compose.waitForIdle()
        ShadowDialog.getLatestDialog().dismiss()
        compose.waitFor("Your cart is empty")
        assertNull(runBlocking { handler.cartId.read() })
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
