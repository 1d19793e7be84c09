/*
 * Updates a cart's attributes through the app's Storefront client, with no activity or UI. The
 * test creates a one-line cart with CartCreateMutation and sets a noshi attribute with
 * CartNoshiUpdateMutation. It then sets a receipt name with StorefrontCartReceiptUpdateMutation.
 * Both updates return CartAttributesUpdateData, which the test checks for no exception, no user
 * errors and the expected attribute on the same cart. The servers start before the class, so the
 * clients built with each test instance reach them.
 */
package job14

import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront3.CartAttribute
import app.storefront3.CartAttributesUpdateData
import app.storefront3.CartCreateMutation
import app.storefront3.CartCreatePayload
import app.storefront3.CartNoshiUpdateMutation
import app.storefront3.StorefrontCartReceiptUpdateMutation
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
import schema.KeyValueInput

/** Job 14 (noshi and receipt details on the cart): cart attribute updates through the app's Storefront client. */
@RunWith(RobolectricTestRunner::class)
class CartAttributesTest {
    private val clients = ApiClientProvider(ServerSettings.load())

    @Test
    fun noshiAndReceiptDetailsAreTheCartsAttributes() = runBlocking {
        val client = clients.storefrontClient
        // The cart input's fields are Apollo Optionals, so the single line and its quantity of 1
        // are wrapped in Optional.Present.
        val created = NetworkClient.execute(client, CartCreateMutation(
            CartInput(lines = Optional.Present(listOf(CartLineInput(quantity = Optional.Present(1),
                merchandiseId = "gid://shopify/ProductVariant/9001")))), CountryCode.JP, LanguageCode.JA))
        // data is cast to the create payload to reach the new cart's id, which both updates below
        // target.
        val cartId = (created.data as CartCreatePayload).payload!!.cart!!.id

        val noshi = NetworkClient.execute(client, CartNoshiUpdateMutation(cartId,
            listOf(KeyValueInput("noshi", "御祝")), CountryCode.JP, LanguageCode.JA))
        // A null exception means the execute call itself succeeded. The cart's attributes are
        // checked separately.
        assertNull(noshi.exception)
        // The fresh cart has no other attributes, so the whole list is exactly the one noshi
        // entry.
        assertEquals(listOf(CartAttribute("noshi", "御祝")),
            (noshi.data as CartAttributesUpdateData).cartAttributesUpdate!!.cart!!.attributes)

        // The receipt update returns the same payload type as the noshi update, so it is read the
        // same way.
        val receipt = NetworkClient.execute(client, StorefrontCartReceiptUpdateMutation(cartId,
            listOf(KeyValueInput("receipt_name", "Garrerex Inc.")), CountryCode.JP, LanguageCode.JA))
        assertNull(receipt.exception)
        val payload = (receipt.data as CartAttributesUpdateData).cartAttributesUpdate!!
        // An empty userErrors list means the server accepted the attribute, not only the request.
        assertEquals(emptyList<Any>(), payload.userErrors)
        assertEquals(cartId, payload.cart!!.id)
        // single picks the one receipt_name entry, so the noshi attribute already on the cart does
        // not disturb the check.
        assertEquals("Garrerex Inc.", payload.cart!!.attributes.single { it.key == "receipt_name" }.value)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
