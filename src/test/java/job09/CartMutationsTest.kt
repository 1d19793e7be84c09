/*
 * Runs the cart create, line add and line remove mutations through NetworkClient on the Storefront
 * client, and checks quantities, line order and subtotals. Subtotals come back as decimal strings,
 * so each expected value is an integer sum with ".0" appended. The first test also round-trips the
 * create response through its generated adapter. The second test chains its calls: the cart id
 * from the create feeds the add, and the first line's id from the add feeds the remove.
 */
package job09

import app.cart.data.AddCartLineMutation
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront3.CartCreateMutation
import app.storefront3.CartCreatePayload
import app.storefront3.CartLineAddMutation
import app.storefront3.CartLineRemoveMutation
import app.storefront3.CartLinesAddData
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.api.json.jsonReader
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schema.CartInput
import schema.CartLineInput

/** Job 9 (cart): the app's cart mutations through its own Storefront client, against the Storefront stand-in. */
@RunWith(RobolectricTestRunner::class)
class CartMutationsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own provider.
     */
    private val clients = ApiClientProvider(ServerSettings.load())

    /**
     * Builds a line for the given variant number and wraps the quantity in a present Optional, so
     * the field is sent rather than left out.
     */
    private fun line(variant: Int, quantity: Int) =
        CartLineInput(quantity = Optional.Present(quantity), merchandiseId = "gid://shopify/ProductVariant/$variant")

    @Test
    fun aCartCreatedWithTwoLinesCostsTheirPrices() = runBlocking {
        // The stand-in's prices: variant 9001 is 6,900 yen, 9011 is 9,900 yen.
        val mutation = CartCreateMutation(CartInput(lines = Optional.Present(listOf(line(9001, 2), line(9011, 1)))),
            CountryCode.JP, LanguageCode.JA)
        val result = NetworkClient.execute(clients.storefrontClient, mutation)
        assertNull(result.exception)
        // The cast and the two !! make a missing payload or cart fail the test at once.
        val payload = (result.data as CartCreatePayload).payload!!
        assertEquals(emptyList<Any>(), payload.userErrors)
        val cart = payload.cart!!
        assertEquals(3, cart.totalQuantity)
        assertEquals(listOf(2, 1), cart.lines.nodes.map { it.quantity })
        assertEquals("6900.0", cart.lines.nodes[0].merchandise.price!!.amount)
        // 2 × 6900 + 9900 = 23700, so the expected string is "23700.0".
        assertEquals("${2 * 6900 + 9900}.0", cart.cost.subtotalAmount.amount)

        // The response's adapter writes the data back in a form that it reads as the same data.
        val adapter = mutation.adapter()
        // Writes the parsed data as JSON with no custom scalar adapters, then reads that JSON
        // back. The comparison relies on the generated data's equals.
        val json = buildJsonString { adapter.toJson(this, CustomScalarAdapters.Empty, result.data!!) }
        assertEquals(result.data, adapter.fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty))
    }

    @Test
    fun linesAddedAndRemovedChangeTheSubtotal() = runBlocking {
        val client = clients.storefrontClient
        val created = NetworkClient.execute(client, CartCreateMutation(
            CartInput(lines = Optional.Present(listOf(line(9001, 1)))), CountryCode.JP, LanguageCode.JA))
        val cartId = (created.data as CartCreatePayload).payload!!.cart!!.id

        // Adds 2 of variant 9011 to the cart that was created holding one 9001.
        val added = NetworkClient.execute(client, CartLineAddMutation(cartId, line(9011, 2), CountryCode.JP, LanguageCode.JA))
        assertNull(added.exception)
        val cart = (added.data as CartLinesAddData).cartLinesAdd!!.cart!!
        assertEquals(listOf("gid://shopify/ProductVariant/9001", "gid://shopify/ProductVariant/9011"),
            cart.lines.nodes.map { it.merchandise.id })
        // 6900 + 2 × 9900 = 26700, which gives "26700.0".
        assertEquals("${6900 + 2 * 9900}.0", cart.cost.subtotalAmount.amount)

        // nodes[0] is the 9001 line, by the order checked above. Removing it leaves only the 9011
        // line with its quantity of 2.
        val removed = NetworkClient.execute(client,
            CartLineRemoveMutation(cartId, cart.lines.nodes[0].id, CountryCode.JP, LanguageCode.JA))
        assertNull(removed.exception)
        val left = removed.data!!.cartLinesRemove!!.cart!!
        assertEquals(listOf(2), left.lines.nodes.map { it.quantity })
        // 2 × 9900 = 19800: only the remaining line is charged.
        assertEquals("${2 * 9900}.0", left.cost.subtotalAmount.amount)

        // The variant list's step after its add (fetchVariant) sends no line and hears the cart as it stands.
        val stands = NetworkClient.execute(client, AddCartLineMutation(cartId, null))
        // With null as the line, the call still returns the cart id and a total quantity of 2, so
        // the cart is left unchanged.
        assertEquals(AddCartLineMutation.Cart(cartId, 2), stands.data!!.cart)
    }

    companion object {
        /**
         * The servers are started once per class and are shared by both tests.
         */
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
