package job11

import app.graphql.FavoriteProductsQuery
import app.graphql.schema.AddShopifyCustomerFavoriteProductInput
import app.graphql.schema.RemoveShopifyCustomerFavoriteProductInput
import app.model.AddCustomerFavoriteProductMutation
import app.model.RemoveFavoriteProduct
import app.model.RemoveCustomerFavoriteProductMutation
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.logIn

/** Job 11 (favourites): a product favourited, then in the favourites list, then removed, through the platform client. */
@RunWith(RobolectricTestRunner::class)
class FavoriteProductsTest {
    private val clients = ApiClientProvider(ServerSettings.load())
    private val product = "gid://shopify/Product/8001"

    /** The favourites list as the stand-in answers it, through a fresh client (no cached answer). */
    private suspend fun favourites() = ApiClientProvider(ServerSettings.load()).let { fresh ->
        NetworkClient.execute(fresh.apiClient, FavoriteProductsQuery()).also { fresh.close() }
            .data!!.viewer.application.mobileApp.customer!!.favoriteProducts!!.nodes
    }

    @Test
    fun aFavouriteIsListedUntilRemoved() = runBlocking {
        logIn(clients)
        assertNull(NetworkClient.execute(clients.apiClient,
            AddCustomerFavoriteProductMutation(AddShopifyCustomerFavoriteProductInput(product))).exception)
        assertEquals(listOf(FavoriteProductsQuery.Node("ShopifyProduct-8001", product, true)), favourites())

        val removed = NetworkClient.execute(clients.apiClient,
            RemoveCustomerFavoriteProductMutation(RemoveShopifyCustomerFavoriteProductInput(product)))
        assertNull(removed.exception)
        assertFalse((removed.data as RemoveFavoriteProduct).removeShopifyCustomerFavoriteProduct.shopifyProduct.isCustomerFavorite)
        assertEquals(emptyList<Any>(), favourites())
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
