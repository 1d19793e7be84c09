package job12

import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront3.CartCreateMutation
import app.storefront3.CartCreatePayload
import app.storefront3.CartLinesUpdateMutation
import app.storefront3.CartQuery
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schema.CartInput
import schema.CartLineInput
import schema.CartLineUpdateInput

/** Job 12 (cart): a line's quantity changed through the app's lines update is what the cart query then costs. */
@RunWith(RobolectricTestRunner::class)
class CartQuantityTest {
    private val client = ApiClientProvider(ServerSettings.load()).storefrontClient

    @Test
    fun changingALinesQuantityChangesTheSubtotalTheCartQueryReturns() = runBlocking {
        val created = NetworkClient.execute(client, CartCreateMutation(CartInput(lines = Optional.Present(listOf(
            CartLineInput(quantity = Optional.Present(1), merchandiseId = "gid://shopify/ProductVariant/9001")))),
            CountryCode.JP, LanguageCode.JA))
        val cart = (created.data as CartCreatePayload).payload!!.cart!!

        val updated = NetworkClient.execute(client, CartLinesUpdateMutation(cart.id,
            listOf(CartLineUpdateInput(cart.lines.nodes[0].id, quantity = Optional.Present(3))), CountryCode.JP, LanguageCode.JA))
        assertNull(updated.exception)
        assertEquals(emptyList<Any>(), updated.data!!.cartLinesUpdate!!.userErrors)

        val read = NetworkClient.execute(client, CartQuery(cart.id, CountryCode.JP, LanguageCode.JA))
        assertNull(read.exception)
        val details = read.data!!.cart!!
        assertEquals(listOf(3), details.lines.nodes.map { it.quantity })
        assertEquals("${3 * 6900}.0", details.cost.subtotalAmount.amount)
        assertEquals(cart.checkoutUrl, details.checkoutUrl)
    }

    companion object {
        @BeforeClass @JvmStatic fun start() { TestServers.start() }
        @AfterClass @JvmStatic fun stop() = TestServers.stop()
    }
}
