package job03

import app.model.DesignPageData
import app.model.MobileAppViewerData
import app.model.GarrerexAppQuery
import app.model.MobileAppDesignPageBlockCarouselBannerNode
import app.model.MobileAppDesignPageBlockCollectionProductsNode
import app.model.MobileAppDesignPageBlockCollectionsNode
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import content.PageRequest
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 3, data side: the home footer tab's design page, asked through PageRequest, gives its blocks in order. */
@RunWith(RobolectricTestRunner::class)
class HomePageBlocksTest {
    @Test
    fun theHomeDesignPageGivesItsBlocksInOrder() = runBlocking {
        val clients = ApiClientProvider(ServerSettings.load())
        val app = NetworkClient.execute(clients.apiClient, GarrerexAppQuery()).data as MobileAppViewerData
        val homeId = app.viewer.application.mobileApp.footerTabs.nodes.first().designPage!!.id

        val result = NetworkClient.execute(clients.apiClient, PageRequest(homeId))
        assertNull(result.exception)
        val page = (result.data as DesignPageData).viewer.application.mobileApp.page
        assertEquals("Home", page.name)
        val blocks = page.blocks.nodes
        assertEquals(3, (blocks[0] as MobileAppDesignPageBlockCarouselBannerNode).banners.size)
        val products = blocks[1] as MobileAppDesignPageBlockCollectionProductsNode
        assertEquals("gid://shopify/Collection/6001" to "home-new-arrivals", products.collectionShopifyAPIID to products.analyticsKey)
        assertEquals(3, (blocks[2] as MobileAppDesignPageBlockCollectionsNode).collections.size)
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
