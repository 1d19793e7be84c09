/*
 * Checks favourites for products, product variants and page blocks through the platform API client
 * after a login, and checks the favourites loader's paging. Each mutation's result is checked for
 * a null exception or for a flag on the returned entity. Lists are then read on a brand-new
 * provider that is closed straight after, so the test's own client cannot answer from its cache.
 * The loader test, by contrast, reads the test client's cache on purpose to see the merged pages.
 */
package job11

import app.favorites.FavoriteProductsLoader
import app.graphql.FavoriteProductVariantsQuery
import app.graphql.FavoriteProductsQuery
import app.graphql.FavoritesQuery
import app.graphql.schema.CustomerFavoriteProductVariantAddInput
import app.graphql.schema.CustomerFavoriteProductVariantRemoveInput
import app.graphql.operations.MobileAppCustomerFavoriteResourcePageBlockAddMutation
import app.graphql.operations.MobileAppCustomerFavoriteResourcePageBlockRemoveMutation
import app.graphql.schema.AddShopifyCustomerFavoriteProductInput
import app.graphql.schema.MobileAppCustomerFavoriteResourcePageBlockAddInput
import app.graphql.schema.MobileAppCustomerFavoriteResourcePageBlockRemoveInput
import app.graphql.schema.RemoveShopifyCustomerFavoriteProductInput
import app.model.AddCustomerFavoriteProductMutation
import app.model.CustomerFavoriteProductVariantAddMutation
import app.model.CustomerFavoriteProductVariantRemoveMutation
import app.model.FavoriteAddResult
import app.model.MobileAppCustomerFavoriteResourcePageBlockAddData
import app.model.RemoveFavoriteResourcePageBlockData
import app.model.RemoveFavoriteProduct
import app.model.RemoveCustomerFavoriteProductMutation
import app.network.CacheProvider
import app.state.ItemHolder
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.logIn

/** Job 11 (favourites): a product favourited, then in the favourites list, then removed, through the platform client. */
@RunWith(RobolectricTestRunner::class)
class FavoriteProductsTest {
    /**
     * A new provider for each test instance, logged in at the start of each test and closed at its
     * end.
     */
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
        // The expected node holds the platform id, the gid and true; the `in` check uses the
        // node's equals.
        assertTrue(FavoritesQuery.Node("ShopifyProduct-8001", product, true) in favourites())

        val removed = NetworkClient.execute(clients.apiClient,
            RemoveCustomerFavoriteProductMutation(RemoveShopifyCustomerFavoriteProductInput(product)))
        assertNull(removed.exception)
        // The product returned by the removal already reports its favourite flag as false.
        assertFalse((removed.data as RemoveFavoriteProduct).removeShopifyCustomerFavoriteProduct.shopifyProduct.isCustomerFavorite)
        // Checked by gid instead of by whole node, so a node still listed with a changed flag
        // would also fail.
        assertTrue(favourites().none { it.shopifyAPIID == product })
        clients.close()
    }

    @Test
    fun aFavouriteVariantIsListedUntilRemoved() = runBlocking {
        logIn(clients)
        val variant = "gid://shopify/ProductVariant/9003"
        val added = NetworkClient.execute(clients.apiClient,
            CustomerFavoriteProductVariantAddMutation(CustomerFavoriteProductVariantAddInput(product, variant)))
        assertTrue((added.data as FavoriteAddResult).customerFavoriteProductVariantAdd.shopifyProductVariantWithoutStorefrontAPI.isCustomerFavorite)
        // Read on a fresh provider that is closed right after the query, as favourites() does for
        // products.
        val listed = ApiClientProvider(ServerSettings.load()).let { fresh ->
            NetworkClient.execute(fresh.apiClient, FavoriteProductVariantsQuery()).also { fresh.close() }
                .data!!.viewer.application.mobileApp.customer!!.favoriteProductVariants!!.nodes
        }
        // Exactly one node: the variant added above, with its platform id, its gid and the flag.
        assertEquals(listOf(FavoritesQuery.Node("ShopifyProductVariant-9003", variant, true)), listed)

        assertNull(NetworkClient.execute(clients.apiClient,
            CustomerFavoriteProductVariantRemoveMutation(CustomerFavoriteProductVariantRemoveInput(product, variant))).exception)
        // After the removal the variant list is empty, not merely missing this one variant.
        assertEquals(emptyList<Any>(), ApiClientProvider(ServerSettings.load()).let { fresh ->
            NetworkClient.execute(fresh.apiClient, FavoriteProductVariantsQuery()).also { fresh.close() }
                .data!!.viewer.application.mobileApp.customer!!.favoriteProductVariants!!.nodes
        })
        clients.close()
    }

    @Test
    fun aPageBlockIsFavouritedThenRemoved() = runBlocking {
        logIn(clients)
        // A page block is named only by this id string; there is no product gid.
        val block = "ResourcePageBlock-2"
        val added = NetworkClient.execute(clients.apiClient,
            MobileAppCustomerFavoriteResourcePageBlockAddMutation(MobileAppCustomerFavoriteResourcePageBlockAddInput(block)))
        // The block returned by the add reports isFavorite as true.
        assertTrue((added.data as MobileAppCustomerFavoriteResourcePageBlockAddData).mobileAppCustomerFavoriteResourcePageBlockAdd.resourcePageBlock.isFavorite)
        val removed = NetworkClient.execute(clients.apiClient,
            MobileAppCustomerFavoriteResourcePageBlockRemoveMutation(MobileAppCustomerFavoriteResourcePageBlockRemoveInput(block)))
        // The block returned by the removal reports it as false again.
        assertFalse((removed.data as RemoveFavoriteResourcePageBlockData).mobileAppCustomerFavoriteResourcePageBlockRemove.resourcePageBlock.isFavorite)
        clients.close()
    }

    /** The loader appends the next page to the loaded one, under the first page's query in the client's cache. */
    @Test
    fun theLoaderAppendsTheNextPage() = runBlocking {
        logIn(clients)
        // Favourites three products; their mutation results are not checked here.
        for (id in listOf(8001, 8002, 8004)) NetworkClient.execute(clients.apiClient,
            AddCustomerFavoriteProductMutation(AddShopifyCustomerFavoriteProductInput("gid://shopify/Product/$id")))
        // A page size of 2 with three favourites means the list needs a second page.
        val request = FavoriteProductsQuery(first = Optional.Present(2))
        val firstPage = NetworkClient.execute(clients.apiClient, request).data!!
        // The first page holds 2 of the 3 favourites.
        assertEquals(2, firstPage.viewer.application.mobileApp.customer!!.favoriteProducts!!.nodes.size)

        // The loader is given the query, the first page in an ItemHolder and a cache wrapper over
        // the API client, and it runs when invoked.
        FavoriteProductsLoader(request, ItemHolder(firstPage), CacheProvider(clients.apiClient))()
        // CacheOnly reads only what is already stored under the first page's query. 8001, 8002 and
        // 8004 in that order show the second page added after the first.
        val cached = clients.apiClient.query(request).fetchPolicy(FetchPolicy.CacheOnly).execute().data!!
        assertEquals(listOf("gid://shopify/Product/8001", "gid://shopify/Product/8002", "gid://shopify/Product/8004"),
            cached.viewer.application.mobileApp.customer!!.favoriteProducts!!.nodes.map { it.shopifyAPIID })
        clients.close()
    }

    companion object {
        /**
         * All four tests share these servers, which start once before the first test and stop
         * after the last.
         */
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
