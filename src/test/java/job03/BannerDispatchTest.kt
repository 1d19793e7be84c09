package job03

import analytics.AnalyticsTest.LoggedEvents
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.actions.ActionDispatcher
import app.model.DesignPageData
import app.model.ItemBanner
import app.model.MobileAppDesignPageBlockCollectionProductsNode
import app.ui5.NetworkClient
import content.PageRequest
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.showAppNavHost
import client.shown
import client.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Job 3: a tapped home-page block goes through the first commit's ActionDispatcher into the app's navigation graph.
 * The collection-products block (kind 3) opens its collection's page and logs the tap; a page banner (kind 5) opens the
 * offline stores' brands page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoggedEvents::class])
class BannerDispatchTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun homeBlocksOpenTheirPagesThroughTheDispatcher() {
        val clients = ApiClientProvider(ServerSettings.load())
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val host = controller.get().showAppNavHost(clients)
        val mobileApp = host.mobileApp
        val block = runBlocking { NetworkClient.execute(clients.apiClient, PageRequest(host.firstTab.designPage!!.id)).data as DesignPageData }
            .viewer.application.mobileApp.page.blocks.nodes.filterIsInstance<MobileAppDesignPageBlockCollectionProductsNode>().first()
        compose.waitForIdle()
        val handler = host.handler

        LoggedEvents.logged.clear()
        ActionDispatcher(3, block.collectionShopifyAPIID, handler, block, false).invoke()
        compose.waitFor("the new arrivals' products") { compose.shown("新着") || compose.shown("New arrivals") }
        // The tap is logged as the block's promotion (the collection page then logs its own view).
        assertEquals("home-new-arrivals", LoggedEvents.logged.first { it.first == "select_promotion" }.second.getString("creative_name"))
        assertTrue(LoggedEvents.logged.any { it.first == "view_item_list" })

        ActionDispatcher(5, mobileApp.design, handler, ItemBanner(ItemBanner.Kind.OFFLINE_STORE_BRANDS, "stores-banner"), false).invoke()
        compose.waitFor("Garrerex Goods")
        assertTrue(compose.shown("Garrerex"))
        ShadowLooper.idleMainLooper()
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
