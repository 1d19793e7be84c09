package job06

import app.action.ActionHandler
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.model.CollectionGroupQuery
import app.storefront3.PageInfo
import app.storefront3.ProductConnection
import app.storefront3.ProductsQuery
import app.ui.list.CollectionFetchLambda
import app.ui5.NetworkClient
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 6 (a collection's products): the app's collection query and its next-page loader, against the Storefront stand-in;
 * the collection group page's collections, against the platform stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionProductsTest {
    private val clients = ApiClientProvider(ServerSettings.load())

    // The "all" collection; the stand-in's lowest variant prices: 8003 2,900, 8001 6,900, 8002 9,900, 8005 12,000,
    // 8004 29,800 yen.
    private val query = ProductsQuery("gid://shopify/Collection/6003", Optional.present("PRICE"), Optional.present(true),
        emptyList(), CountryCode.JP, LanguageCode.JA)

    private fun ids(connection: ProductConnection) = connection.nodes.map { it.id.substringAfterLast('/') }

    @Test
    fun productsSortedByPriceComeBackInThatOrder() = runBlocking {
        val result = NetworkClient.execute(clients.storefrontClient, query)
        assertNull(result.exception)
        val products = result.data!!.collection!!.products
        assertEquals(listOf("8004", "8005", "8002", "8001", "8003"), ids(products))
        assertEquals("29800.0", products.nodes[0].priceRange.minVariantPrice.amount)
    }

    @Test
    fun theNextPageIsAppendedAfterTheHeldOnes() = runBlocking {
        val client = clients.storefrontClient
        val first = NetworkClient.execute(client, query).data!!.collection!!
        // Two products held, the page ending at the third one's cursor: the loader asks for what follows it (the last
        // two) and puts them after the held ones, where the cache holds the list from then on.
        val held = first.copy(products = ProductConnection(first.products.nodes.take(2), PageInfo("cursor:2", true)))
        val handler = ActionHandler(ApplicationProvider.getApplicationContext(),
            NavHostController(ApplicationProvider.getApplicationContext()), clients)
        with(CollectionFetchLambda(query, held, handler)) { invoke() }

        val cached = client.query(query).fetchPolicy(FetchPolicy.CacheOnly).execute().data!!.collection!!.products
        assertEquals(listOf("8004", "8005", "8001", "8003"), ids(cached))
        assertEquals(false, cached.pageInfo.hasNextPage)
    }

    @Test
    fun aCollectionGroupListsTheCollectionsItOpens() = runBlocking {
        val group = NetworkClient.execute(clients.apiClient, CollectionGroupQuery("CollectionGroup-1")).data!!.group!!
        assertEquals(listOf("新着", "ボトムス", "すべての商品"), group.collections.map { it.title })
        assertEquals("gid://shopify/Collection/6001", group.collections[0].shopifyAPIID)
        assertNull(NetworkClient.execute(clients.apiClient, CollectionGroupQuery("CollectionGroup-9")).data!!.group)
    }

    companion object {
        @JvmStatic @BeforeClass fun start() { TestServers.start() }
        @JvmStatic @AfterClass fun stop() = TestServers.stop()
    }
}
