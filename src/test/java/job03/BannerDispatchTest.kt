package job03

import analytics.AnalyticsTest.LoggedEvents
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.actions.ActionDispatcher
import app.model.ItemBanner
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.showAppNavHost
import client.shown
import client.tap
import client.waitFor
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
 * The collection-products block's すべて見る (kind 3) opens its collection's page and logs the tap; a page banner (kind 5) opens the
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
        val handler = host.handler

        compose.waitFor("すべて見る")
        LoggedEvents.logged.clear()
        compose.tap("すべて見る")
        // The collection page that opens logs its own view; the tap is logged as the block's promotion.
        compose.waitFor("the collection page's view") { LoggedEvents.logged.any { it.first == "view_item_list" } }
        assertEquals("home-new-arrivals", LoggedEvents.logged.first { it.first == "select_promotion" }.second.getString("creative_name"))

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
