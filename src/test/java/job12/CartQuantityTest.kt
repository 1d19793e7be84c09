/*
 * Checks that a quantity update made through the cart's quantity sync reaches the cart the server
 * returns. The test creates a cart with one variant, reads its only line and opens the quantity
 * picker on it, because UpdateCartSuspend acts on the picked line. A first update to 3 is accepted
 * and the line costs three times the unit price. A second update to 6 goes past the stock and is
 * refused with a message, and the cart keeps 3. Each result is read back with a fresh CartQuery.
 */
package job12

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.cart.sync.QuantityPicker
import app.cart.ui.UpdateCartSuspend
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront3.CartQuery
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.createCart
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 12 (cart): the first commit's quantity update (UpdateCartSuspend in the repository's quantity sync) on the picked
 * line is what the cart query then costs; past the stock it is refused and the cart stays.
 */
@RunWith(RobolectricTestRunner::class)
class CartQuantityTest {
    @Test
    fun theQuantitySyncsUpdateChangesTheSubtotalTheCartQueryReturns() = runBlocking {
        // The activity is only a context for the handler, so its controller is not kept.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val clients = ApiClientProvider(ServerSettings.load())
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        val cartId = handler.createCart("gid://shopify/ProductVariant/9001")
        // The cart was created with a single variant, so nodes[0] is its only line.
        val line = NetworkClient.execute(clients.storefrontClient, CartQuery(cartId, CountryCode.JP, LanguageCode.JA)).data!!.cart!!.lines.nodes[0]
        // The picker must be opened before any UpdateCartSuspend call, because the update takes
        // its cart and line from the picked target.
        handler.quantityPicker.open(QuantityPicker.Target(cartId, line.id, CountryCode.JP, LanguageCode.JA))

        // Runs the update in the runBlocking scope, so it has finished before the assertions
        // below.
        UpdateCartSuspend(handler, 3).invoke(this)
        // A null message means the sync reported no error for the accepted quantity.
        assertNull(handler.quantitySync.message)
        val read = NetworkClient.execute(clients.storefrontClient, CartQuery(cartId, CountryCode.JP, LanguageCode.JA))
        assertEquals(listOf(3), read.data!!.cart!!.lines.nodes.map { it.quantity })
        // With a unit price of 6900, three units give 20700, which the server returns as the
        // string "20700.0".
        assertEquals("${3 * 6900}.0", read.data!!.cart!!.cost.subtotalAmount.amount)

        UpdateCartSuspend(handler, 6).invoke(this)
        // Six exceeds the stock of five, so the sync keeps the refusal text as its message.
        assertEquals("Only 5 are available.", handler.quantitySync.message)
        val kept = NetworkClient.execute(clients.storefrontClient, CartQuery(cartId, CountryCode.JP, LanguageCode.JA))
        // A fresh query shows the refused update left the quantity at 3.
        assertEquals(listOf(3), kept.data!!.cart!!.lines.nodes.map { it.quantity })
        clients.close()
    }

    companion object {
        @BeforeClass @JvmStatic fun start() { TestServers.start() }
        @AfterClass @JvmStatic fun stop() = TestServers.stop()
    }
}
