package client

import app.ui5.NetworkClient
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 9 (add a variant to the cart) through the app's Storefront client, against the Storefront stand-in. */
@RunWith(RobolectricTestRunner::class)
class CartClientTest {
    private val clients = ApiClientProvider(ServerSettings.load())

    @Test
    fun cartCreateThenLinesAddKeepTheCartOnTheServer() = runBlocking {
        val created = NetworkClient.execute(clients.storefrontClient, MapMutation("CartCreate",
            "mutation CartCreate(\$lines: [CartLineInput!]) @inContext(country: JP, language: JA) " +
                "{ cartCreate(input: {lines: \$lines}) { cart { id totalQuantity } } }", listOf("cartCreate"),
            mapOf("lines" to listOf(mapOf("merchandiseId" to "gid://shopify/ProductVariant/9001", "quantity" to 2)))))
        assertNull(created.exception)
        val cartId = created.data!!.at("cartCreate", "cart", "id") as String
        assertEquals(2, created.data!!.at("cartCreate", "cart", "totalQuantity"))

        val added = NetworkClient.execute(clients.storefrontClient, MapMutation("CartLineAdd",
            "mutation CartLineAdd(\$cartId: ID!, \$lines: [CartLineInput!]!) @inContext(country: JP, language: JA) " +
                "{ cartLinesAdd(cartId: \$cartId, lines: \$lines) { cart { id totalQuantity } } }", listOf("cartLinesAdd"),
            mapOf("cartId" to cartId, "lines" to listOf(mapOf("merchandiseId" to "gid://shopify/ProductVariant/9011", "quantity" to 1)))))
        assertNull(added.exception)
        assertEquals(cartId, added.data!!.at("cartLinesAdd", "cart", "id"))
        assertEquals(3, added.data!!.at("cartLinesAdd", "cart", "totalQuantity"))
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
