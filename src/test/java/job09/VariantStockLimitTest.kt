/*
 * Adds one variant of a product tagged for back-in-stock requests through the handler's cart use
 * case until its stock is used up, then checks the cart and the refusal. The variants come from a
 * Storefront query. The saved cart id is cleared first, and the cart is read back with a summary
 * query by the id the adds saved.
 */
package job09

import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.action.ActionHandler
import app.cart.usecase.CartUseCase
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront3.CartData2
import app.storefront3.CartLinesSummaryQuery
import app.storefront3.ProductHolder
import app.storefront3.StorefrontProductVariantsAPageQuery
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.TestServers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 9: the variant list's add runs the first commit's limit check (checkBackInStockAction): a variant of a product
 * that takes back-in-stock requests goes into the cart only up to its stock.
 */
@RunWith(RobolectricTestRunner::class)
class VariantStockLimitTest {
    @Test
    fun aRestockProductsVariantIsAddedOnlyUpToItsStock() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val handler = ActionHandler(app, NavHostController(app), ApiClientProvider.shared)
        // Saving null drops any cart id left by another test on the shared provider, so the first
        // add starts a fresh cart.
        handler.cartId.save(null)
        // The stand-in's Linen Shirt (tagged Garrerex:Restock), Navy / M: 3 in stock.
        val product = (NetworkClient.execute(handler.storefrontClient,
            StorefrontProductVariantsAPageQuery("gid://shopify/Product/8001", CountryCode.JP, LanguageCode.JA)).data as ProductHolder).product!!
        val navy = product.variants.nodes.single { it.title == "Navy / M" }
        // Three adds of one each reach the stock of 3. Each add passes the product's tags along
        // with the variant.
        repeat(3) { handler.cart.addVariant(navy, product.tags) }
        val result = NetworkClient.execute(handler.storefrontClient, CartLinesSummaryQuery(handler.cartId.read()!!))
        assertNull(result.exception)
        // A single line holding quantity 3 shows the three adds were merged into one line.
        assertEquals(listOf(navy.id to 3), (result.data as CartData2).summary!!.lines.nodes.map { it.merchandise.id to it.quantity })

        // The fourth add throws. runCatching turns the throw into a value, and its message must
        // equal the use case's limit message.
        val refused = runCatching { handler.cart.addVariant(navy, product.tags) }.exceptionOrNull()
        assertEquals(CartUseCase.LIMIT_MESSAGE, refused?.message)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
