package job21

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.navigation2.LogDetailArgs
import app.navigation2.ProvideLinkSource
import app.ui5.HomeScreen
import app.ui5.LogDetailScreen
import app.ui5.CustomerScreen
import app.navigation2.CostAdapter
import app.action.ActionHandler
import app.ui5.PointLogComposables
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.shown
import client.tap
import client.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import platform.logIn

/** Job 21: the point-log page (ShopifyPointLog), as the dispatcher calls it under the app's design, lists the approved logs, the pending one on its tab; a change of the ERP history opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class PointLogPageTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** The logged-in customer's [page], under a NavHost whose handler it is given, then [steps] on it. */
    private fun onPage(page: @Composable (ActionHandler) -> Unit, email: String? = null, steps: () -> Unit) {
        val clients = ApiClientProvider(ServerSettings.load())
        runBlocking { if (email == null) logIn(clients) else logIn(clients, email, email.substringBefore('@') + "-pass1") }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val nav = rememberNavController()
            val handler = remember { ActionHandler(activity, nav, clients) }
            NavHost(nav, startDestination = "page") {
                composable("page") { page(handler) }
                composable<LogDetailArgs> { LogDetailScreen(handler, it.toRoute()) }
            }
        }
        steps()
        controller.pause().stop().destroy()
        clients.close()
    }

    @Test
    fun approvedAndPendingLogs() = onPage({ ProvideLinkSource(it) { PointLogComposables.showPointLogPage(it, currentComposer, 0) } }) {
        // The bar: the first commit's CartSummaryContent (its default kind), titled with the design's point name.
        compose.waitFor("Points history")
        compose.waitFor("Order #1001")
        assertTrue(compose.shown("690 pt") && compose.shown("-300 pt") && compose.shown("2024-05-02"))
        assertFalse(compose.shown("Order #1003"))
        compose.tap("Pending Points")
        compose.waitFor("Order #1003")
        assertTrue(compose.shown("130 pt"))
    }

    @Test
    fun aLogsDetail() = onPage({ ProvideLinkSource(it) { CustomerScreen(it, CostAdapter("Order #1001", 690, "2024-05-02", "2025-05-02")) } }) {
        // The rows are the first commit's app.ui3.ContentLambda kind 9, with the design's point name.
        compose.waitFor("Points details")
        assertTrue(compose.shown("Order #1001") && compose.shown("690 Points") && compose.shown("2025-05-02"))
    }

    @Test
    fun noPendingLogs() = onPage({ ProvideLinkSource(it) { PointLogComposables.showPointLogPage(it, currentComposer, 0) } }, "taro@example.com") {
        // The empty list's line is the first commit's RichTextItemContent 1, with the design's point name.
        compose.waitFor("Welcome points")
        compose.tap("Pending Points")
        compose.waitFor("No pending Points.")
    }

    @Test
    fun aChangeOfTheErpPointHistoryOpensItsDetail() = onPage({ HomeScreen(it) }) {
        compose.waitFor("Point history")
        compose.tap("Order #1001")
        compose.waitFor("Point detail")
        compose.waitFor("Order #1001")
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
