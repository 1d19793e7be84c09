package job25

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.action.ActionHandler
import androidx.compose.material3.Text
import app.navigation2.AccountRoute
import app.navigation2.OfflineStore
import app.navigation2.OfflineStoreAreas
import app.navigation2.OfflineStores
import app.ui6.ContentScaffold
import app.ui6.OfflineStoreScaffold
import app.ui6.OfflineStoreScreen
import app.ui6.OfflineStoresScreen
import client.TestServers
import client.tap
import client.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 25 through the screens the dispatcher calls: brands, a brand's areas (ContentScaffold, the dispatcher's case 10),
 * the stores of the brand in an area, one store and its phone link. */
@RunWith(RobolectricTestRunner::class)
class OfflineStoreScreensTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aBrandsAreaListsItsStoresAndAStoreDialsItsPhone() {
        lateinit var nav: NavHostController
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            nav = rememberNavController()
            val handler = ActionHandler(activity, nav)
            NavHost(nav, startDestination = "brands") {
                composable("brands") { with(handler) { OfflineStoreScaffold() } }
                composable<OfflineStoreAreas> { with(handler) { ContentScaffold(it.toRoute()) } }
                composable<OfflineStores> { with(handler) { OfflineStoresScreen(it.toRoute()) } }
                composable<OfflineStore> { with(handler) { OfflineStoreScreen(it.toRoute()) } }
                composable<AccountRoute> { Text("the my page") }
            }
        }
        compose.tap("Garrerex Goods")
        compose.tap("Tokyo")
        compose.runOnIdle { assertEquals(OfflineStores("ShopifyVIPAppOfflineStoreBrand-602", "ShopifyVIPAppOfflineStoreArea-651"), nav.currentBackStackEntry!!.toRoute<OfflineStores>()) }
        // The stores' rows (the first commit's LazyItemRenderer kind 12): a store's name and hours; a tap opens it.
        compose.waitFor("11:00-20:00")
        compose.tap("Garrerex Shibuya")
        // The store's page: its rows in a list, the phone row below the image; its top bar's title is the store's name (TitleRenderer kind 1).
        compose.waitFor("Call") { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Call")) }.isSuccess }
        compose.onNodeWithText("Garrerex Shibuya").assertExists()
        compose.tap("Call")
        assertEquals("tel:+81312345000", shadowOf(activity).nextStartedActivity.dataString)
        // The store pages' bottom bar goes to the my page.
        compose.tap("My page")
        compose.waitFor("the my page")
        controller.pause().stop().destroy()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
