package job15

import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import client.ApiClientProvider
import client.MapMutation
import client.ServerSettings
import client.TestServers
import app.ui5.NetworkClient
import com.shopify.checkoutsheetkit.CheckoutException
import com.shopify.checkoutsheetkit.DefaultCheckoutEventProcessor
import com.shopify.checkoutsheetkit.ShopifyCheckoutSheetKit
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent
import com.shopify.checkoutsheetkit.pixelevents.PixelEvent
import com.shopify.checkoutsheetkit.pixelevents.StandardPixelEvent
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServers

/**
 * Job 15 (check out): the checkout sheet stand-in on a cart's checkoutUrl from the Storefront stand-in (the cart made
 * through the app's Storefront client). Billing is not here: closing the sheet reports a cancel, and only the test's
 * own markPaid makes it report the completed order (after its checkout_completed pixel event).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckoutSheetTest {
    private class Recorder(activity: ComponentActivity) : DefaultCheckoutEventProcessor(activity) {
        val events = mutableListOf<String>()
        var completed: CheckoutCompletedEvent? = null
        override fun onCheckoutCompleted(checkoutCompletedEvent: CheckoutCompletedEvent) {
            events += "completed"; completed = checkoutCompletedEvent
        }
        override fun onCheckoutCanceled() { events += "canceled" }
        override fun onCheckoutFailed(error: CheckoutException) { events += "failed: ${error.errorDescription}" }
        override fun onCheckoutLinkClicked(uri: Uri) { events += "link" }
        override fun onWebPixelEvent(event: PixelEvent) { events += "pixel ${event.name}" }
    }

    private fun createCart(): Pair<String, String> = runBlocking {
        val clients = ApiClientProvider(ServerSettings.load())
        val created = NetworkClient.execute(clients.storefrontClient, MapMutation("CartCreate",
            "mutation CartCreate(\$lines: [CartLineInput!]) @inContext(country: JP, language: JA) " +
                "{ cartCreate(input: {lines: \$lines}) { cart { id checkoutUrl } } }", listOf("cartCreate"),
            mapOf("lines" to listOf(mapOf("merchandiseId" to "gid://shopify/ProductVariant/9001", "quantity" to 2)))))
        assertNull(created.exception)
        created.data!!.at("cartCreate", "cart", "id") as String to created.data!!.at("cartCreate", "cart", "checkoutUrl") as String
    }

    /** Presents the sheet, closes it as the user would and waits for its report on the main looper. */
    private fun presentAndClose(checkoutUrl: String): Recorder {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val recorder = Recorder(activity)
        val sheet = ShopifyCheckoutSheetKit.present(checkoutUrl, activity, recorder)
        assertEquals(checkoutUrl, shadowOf(sheet.page).lastLoadedUrl)
        assertTrue(sheet.dialog.isShowing)
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        sheet.reported!!.join(10_000)
        shadowOf(Looper.getMainLooper()).idle()
        return recorder
    }

    @Test
    fun closingTheSheetOfAnUnpaidCartReportsACancelNotACompletion() {
        val (_, checkoutUrl) = createCart()
        assertTrue(checkoutUrl, checkoutUrl.contains("/checkouts/cn/"))
        assertEquals(listOf("canceled"), presentAndClose(checkoutUrl).events)
    }

    @Test
    fun onlyTheTestsOwnMarkPaidMakesTheSheetReportTheCompletedOrder() {
        val (cartId, checkoutUrl) = createCart()
        StubServers.storefront!!.markPaid(cartId)
        val recorder = presentAndClose(checkoutUrl)
        assertEquals(listOf("pixel checkout_completed", "completed"), recorder.events)
        val price = recorder.completed!!.orderDetails.cart.price
        assertEquals("JPY", price.total!!.currencyCode)
        assertTrue(price.total!!.amount!! > 0.0)
        assertEquals(checkoutUrl.substringAfterLast('/'), recorder.completed!!.orderDetails.id)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
