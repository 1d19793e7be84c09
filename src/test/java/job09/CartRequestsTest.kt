/*
 * Drives CartRequests.addToCart through an ActionHandler built on a Robolectric activity and the
 * test's own client provider, then reads the cart back with CartQuery. The local add helper fixes
 * quantity 1, JP and Japanese, and takes a variant number, a delivery-group string and a cart id;
 * a null id makes a new cart. A refused add comes back as a failed Result rather than a thrown
 * exception, so the test reads exceptionOrNull.
 */
package job09

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.cart.CartRequests
import app.errors.AuthError
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront3.CartQuery
import app.strings.CartStrings
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 9: the app's add-to-cart (CartRequests) keeps a cart to one delivery group. */
@RunWith(RobolectricTestRunner::class)
class CartRequestsTest {
    @Test
    fun aFrozenProductIsRefusedInACartOfNormalOnes() = runBlocking {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val clients = ApiClientProvider(ServerSettings.load())
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        // The fifth argument is always null here, and suspend lets the helper call the suspending
        // addToCart.
        suspend fun add(variant: Int, group: String, cartId: String?) = CartRequests.addToCart(handler,
            "gid://shopify/ProductVariant/$variant", group, 1, null, cartId, CountryCode.JP, LanguageCode.JA)

        // No cart yet: the linen shirt (no delivery-group tag) makes one.
        val cartId = add(9001, "", null).getOrThrow().raw
        // The wool coat is tagged Garrerex:DeliveryGroup:Frozen: refused, with the app's texts.
        val refused = add(9031, "Frozen", cartId).exceptionOrNull()
        // The refusal is typed as AuthError, and its message is the delivery-group mismatch body.
        assertTrue(refused is AuthError)
        assertEquals(CartStrings.ProductAddCartPageMismatchDeliveryGroupBody.toString(), refused!!.message)
        // Denim pants (no tag) join the same cart.
        assertEquals(cartId, add(9011, "", cartId).getOrThrow().raw)

        // Only 9001 and 9011 are listed, so the refused 9031 add left no line in the cart.
        val cart = NetworkClient.execute(clients.storefrontClient, CartQuery(cartId, CountryCode.JP, LanguageCode.JA)).data!!.cart!!
        assertEquals(listOf("gid://shopify/ProductVariant/9001", "gid://shopify/ProductVariant/9011"),
            cart.lines.nodes.map { it.merchandise.id })
        // Closes this test's own provider; the servers stay up until the class ends.
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
