package platform.favorites

import app.graphql.schema.AddShopifyCustomerFavoriteProductInput
import app.model.AddCustomerFavoriteProductData
import app.model.AddCustomerFavoriteProductMutation
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.MapQuery
import client.ServerSettings
import client.TestServers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.logIn

/** Platform API, favourites: adding a product through the app's platform client, as a logged-in customer. */
@RunWith(RobolectricTestRunner::class)
class AddFavoriteProductTest {
    private val clients = ApiClientProvider(ServerSettings.load())
    private val product = "gid://shopify/Product/8003"
    private val node = "ShopifyProduct-8003"

    /** The customer's favourites as the stand-in answers them, through a fresh client (no cached answer). */
    private suspend fun favourites(): List<Any?> = ApiClientProvider(ServerSettings.load()).let { fresh ->
        (NetworkClient.execute(fresh.apiClient, MapQuery("Favourites",
        "query Favourites { viewer { application { mobileApp { customerWithoutStorefrontAPI { favoriteProducts(first: 20) { nodes { id } } } } } } }",
        listOf("viewer"))).data!!.at("viewer", "application", "mobileApp", "customerWithoutStorefrontAPI", "favoriteProducts", "nodes") as List<*>)
            .map { (it as Map<*, *>)["id"] }.also { fresh.close() }
    }

    @Test
    fun anAddedProductIsAmongTheCustomersFavourites() = runBlocking {
        logIn(clients)
        assertTrue(node !in favourites())

        val result = NetworkClient.execute(clients.apiClient, AddCustomerFavoriteProductMutation(AddShopifyCustomerFavoriteProductInput(product)))
        assertNull(result.exception)
        val added = (result.data as AddCustomerFavoriteProductData).addShopifyCustomerFavoriteProduct!!.shopifyProduct
        assertEquals(node, added.id)
        assertTrue(added.isCustomerFavorite)

        assertTrue(node in favourites())
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
