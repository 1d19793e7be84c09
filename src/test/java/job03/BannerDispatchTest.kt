package job03

import analytics.AnalyticsTest.LoggedEvents
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.actions.ActionDispatcher
import app.model.DesignPageData
import app.model.ItemBanner
import app.model.MobileAppDesignPageBlockCollectionProductsNode
import app.model.MobileAppViewerData
import app.navigation2.LocalCurrentTab
import app.navigation2.LocalFooterHandler
import app.navigation2.LocalLinkSource
import app.ui5.NetworkClient
import app.ui5.showNavHost
import content.PageRequest
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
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
        val mobileApp = runBlocking { (NetworkClient.execute(clients.apiClient, app.model.GarrerexAppQuery()).data as MobileAppViewerData) }
            .viewer.application.mobileApp
        val firstTab = mobileApp.footerTabs.nodes.first()
        val block = runBlocking { NetworkClient.execute(clients.apiClient, PageRequest(firstTab.designPage!!.id)).data as DesignPageData }
            .viewer.application.mobileApp.page.blocks.nodes.filterIsInstance<MobileAppDesignPageBlockCollectionProductsNode>().first()

        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        lateinit var handler: ActionHandler
        activity.setContent {
            val nav = rememberNavController()
            handler = remember { ActionHandler(activity, nav, clients) }
            CompositionLocalProvider(LocalLinkSource provides mobileApp, LocalCurrentTab provides remember { mutableStateOf(firstTab) },
                LocalFooterHandler provides handler) {
                with(handler) { showNavHost(firstTab, "") }
            }
        }
        compose.waitForIdle()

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
