/*
 * Checks page data at the GraphQL layer without any UI. One test chains two live queries against
 * the stub servers: the app config first, to find the first footer tab's design page id, then
 * PageRequest for that id. The other test runs a fixed JSON response through PageRequest's own
 * parser with no server. Blocks arrive as a list of typed node classes, so each assertion casts by
 * position, and a wrong order fails as a ClassCastException.
 */
package job03

import app.model.DesignPageData
import app.model.MobileAppViewerData
import app.model.GarrerexAppQuery
import app.model.MobileAppDesignPageBlockCarouselBannerNode
import app.model.MobileAppDesignPageBlockCollectionProductsNode
import app.model.MobileAppDesignPageBlockCollectionsNode
import app.model.OtherNode2
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import content.PageRequest
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import server.StubServers
import org.robolectric.RobolectricTestRunner

/** Job 3, data side: the home footer tab's design page, asked through PageRequest, gives its blocks in order. */
@RunWith(RobolectricTestRunner::class)
class HomePageBlocksTest {
    @Test
    fun theHomeDesignPageGivesItsBlocksInOrder() = runBlocking {
        val clients = ApiClientProvider(ServerSettings.load())
        val app = NetworkClient.execute(clients.apiClient, GarrerexAppQuery()).data as MobileAppViewerData
        // first() throws on an empty tab list and !! on a tab with no design page, so either case
        // ends the test before PageRequest is sent.
        val homeId = app.viewer.application.mobileApp.footerTabs.nodes.first().designPage!!.id

        val result = NetworkClient.execute(clients.apiClient, PageRequest(homeId))
        assertNull(result.exception)
        val page = (result.data as DesignPageData).viewer.application.mobileApp.page
        assertEquals("Home", page.name)
        val blocks = page.blocks.nodes
        // For each banner, the elvis chain takes the first non-null of the collection's id, the
        // product's id and the URL, giving one target per banner in banner order.
        val banners = (blocks[0] as MobileAppDesignPageBlockCarouselBannerNode).banners
        // What a banner's tap opens: a collection's page, a product's, a web page.
        assertEquals(listOf("gid://shopify/Collection/6001", "gid://shopify/Product/8004", "${StubServers.storefront!!.base}/pages/stores"),
            banners.map { it.collection?.shopifyAPIID ?: it.product?.shopifyAPIID ?: it.url })
        val products = blocks[1] as MobileAppDesignPageBlockCollectionProductsNode
        // The pair compares both fields at once; the analytics key is the same value
        // BannerDispatchTest expects as the logged creative_name.
        assertEquals("gid://shopify/Collection/6001" to "home-new-arrivals", products.collectionShopifyAPIID to products.analyticsKey)
        assertEquals(3, (blocks[2] as MobileAppDesignPageBlockCollectionsNode).collections.size)
        clients.close()
    }

    /** A block of a kind this build does not know is skipped whole, and the blocks after it still read. */
    @Test
    fun aBlockOfAnUnknownKindDoesNotStopThePage() {
        // Two blocks: the first has a __typename outside the known block types, the second is a
        // known collections block; the nesting follows the viewer, application, mobileApp, page
        // path that the parser reads.
        val json = """{"data":{"viewer":{"id":"U","application":{"id":"A","mobileApp":{"id":"M","page":{"id":"P","name":"Home",
            "headerTabs":{"nodes":[]},"blocks":{"nodes":[{"__typename":"MobileAppDesignPageBlockVideo","id":"V","video":{"url":"x"}},
            {"__typename":"MobileAppDesignPageBlockCollections","id":"C","title":"All","collections":[]}]}}}}}}}"""
        // parseResponse runs the query's response adapter over the buffer, and dataOrThrow throws
        // when there is no data, so a parse that failed on the unknown block would stop the test
        // here.
        val page = (PageRequest("P").parseResponse(Buffer().writeUtf8(json).jsonReader()).dataOrThrow()).viewer.application.mobileApp.page
        // The unknown block comes back as an OtherNode2 carrying only its __typename, and its
        // video field is not read into it.
        assertEquals(OtherNode2("MobileAppDesignPageBlockVideo"), page.blocks.nodes[0])
        assertEquals("All", (page.blocks.nodes[1] as MobileAppDesignPageBlockCollectionsNode).title)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
