package job11

import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront.ProductList
import app.storefront2.ShopifyApiId
import app.ui5.NetworkClient
import catalog.FetchRequest
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 11 (the favourite lists): favourite ids read back as their Storefront products and variants, through the app's client. */
@RunWith(RobolectricTestRunner::class)
class FavoriteListNodesTest {
    private val clients = ApiClientProvider(ServerSettings.load())

    @Test
    fun favouriteIdsComeBackAsTheirProductsAndVariantsInOrder() = runBlocking {
        // An id that the shop no longer holds stays in its place, as null.
        val ids = listOf("Product/8002", "Product/9999", "Product/8001").map { ShopifyApiId("gid://shopify/$it") }
        val products = NetworkClient.execute(clients.storefrontClient, ProductList(ids, CountryCode.JP, LanguageCode.JA)).data!!.nodes
        assertEquals(listOf("デニムパンツ", null, "リネンシャツ"), products.map { it?.title })
        assertEquals("6900.0", products[2]!!.priceRange.minVariantPrice.amount)
        // Shown again, the list comes whole from the normalized cache, kept under the ids it was asked with.
        val cached = clients.storefrontClient.query(ProductList(ids, CountryCode.JP, LanguageCode.JA)).fetchPolicy(FetchPolicy.CacheOnly).execute()
        assertEquals(products, cached.data!!.nodes)

        val variants = NetworkClient.execute(clients.storefrontClient,
            FetchRequest(listOf(ShopifyApiId("gid://shopify/ProductVariant/9003")), CountryCode.JP, LanguageCode.JA)).data!!.nodes
        val navy = variants.single()!!
        assertEquals(listOf("Navy / M", "6900.0", "8900.0", "リネンシャツ", true),
            listOf(navy.title, navy.price.amount, navy.compareAtPrice?.amount, navy.product.title, navy.available))
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
