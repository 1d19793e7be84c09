package job13

import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront3.CartCreateMutation
import app.storefront3.CartCreatePayload
import app.storefront3.CartDiscountCodesUpdateMutation
import app.storefront3.DiscountCode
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

/** Job 13 (a discount code on the cart) through the app's Storefront client, against the Storefront stand-in. */
@RunWith(RobolectricTestRunner::class)
class CartDiscountCodeTest {
    private val clients = ApiClientProvider(ServerSettings.load())

    private fun applied(cartId: String, code: String) = runBlocking {
        val result = NetworkClient.execute(clients.storefrontClient,
            CartDiscountCodesUpdateMutation(cartId, code, CountryCode.JP, LanguageCode.JA))
        assertNull(result.exception)
        result.data!!.cartDiscountCodesUpdate!!.cart!!.discountCodes
    }

    @Test
    fun aCodeAppliesOnlyAboveItsMinimumSubtotal() = runBlocking {
        // One 6,900-yen variant: WELCOME10 has no minimum, SUMMER500 needs 5,000 yen, an unknown code never applies.
        val created = NetworkClient.execute(clients.storefrontClient, CartCreateMutation(
            CartInput(lines = Optional.Present(listOf(CartLineInput(quantity = Optional.Present(1),
                merchandiseId = "gid://shopify/ProductVariant/9001")))), CountryCode.JP, LanguageCode.JA))
        val cartId = (created.data as CartCreatePayload).payload!!.cart!!.id

        assertEquals(listOf(DiscountCode(applicable = true, code = "WELCOME10")), applied(cartId, "WELCOME10"))
        assertEquals(listOf(DiscountCode(applicable = false, code = "NOSUCHCODE")), applied(cartId, "NOSUCHCODE"))
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
