package job24

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.action.ActionHandler
import app.navigation2.AnnouncementsRoute
import app.navigation2.OpenLinkEvent
import app.navigation2.ShowMessageEvent
import app.ui6.AnnouncementPageContent
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.tap
import client.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import platform.logIn

/**
 * Job 24: the announcements page (as the dispatcher calls it) lists the customer's unread announcements, opens a URL
 * announcement's page and a product announcement's product, then marks all read.
 */
@RunWith(RobolectricTestRunner::class)
class AnnouncementsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theAnnouncementsAreListedOpenedThenAllMarkedRead() {
        lateinit var nav: NavHostController
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        runBlocking { logIn(clients) }
        activity.setContent {
            nav = rememberNavController()
            val handler = remember { ActionHandler(activity, nav, clients) }
            NavHost(nav, startDestination = "announcements") {
                composable("announcements") { AnnouncementPageContent(handler, AnnouncementsRoute(true), currentComposer, 0) }
                composable<OpenLinkEvent> { Text("page " + it.toRoute<OpenLinkEvent>().url) }
                composable<ShowMessageEvent> { Text("product " + it.toRoute<ShowMessageEvent>().productId) }
            }
        }

        compose.waitFor("未読 3 件")
        compose.waitFor("Up to 30% off until the end of the month.")
        compose.tap("Store opening hours")
        compose.waitFor("the URL announcement's page") { compose.onAllNodes(hasText("/pages/stores", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.runOnIdle { nav.popBackStack() }
        compose.tap("Back in stock: Denim Pants")
        compose.waitFor("product gid://shopify/Product/8002")
        compose.runOnIdle { nav.popBackStack() }
        compose.tap("すべて既読にする")
        compose.waitFor("未読 0 件")
        controller.destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
