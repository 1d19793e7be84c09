/*
 * Checks that a design page composed while the platform stub's gate is UNDER_MAINTENANCE shows the
 * maintenance notice and no OK button. The design query runs once through the shared client before
 * the gate is set. The page is then composed inside ProvideLinkSource with the handler as
 * receiver. The gate goes back to null before the activity is destroyed, so later requests to the
 * same servers see a normal platform.
 */
package job31

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.model.GarrerexAppQuery
import app.navigation2.PageArgs
import app.navigation2.ProvideLinkSource
import app.ui5.NetworkClient
import app.ui6.showPageContent
import client.ApiClientProvider
import client.TestServers
import client.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StubServers

/** Job 31: while the platform answers UNDER_MAINTENANCE, a design page shows the maintenance notice, which no tap closes. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theMaintenanceCodeShowsTheMaintenanceNotice() {
        // The app's design is in the client's cache from before the maintenance began.
        runBlocking { NetworkClient.execute(ApiClientProvider.shared.apiClient, GarrerexAppQuery()) }
        StubServers.platform!!.gate = "UNDER_MAINTENANCE"
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val handler = ActionHandler(activity, rememberNavController())
            ProvideLinkSource(handler) { with(handler) { showPageContent(PageArgs("DesignPage-1")) } }
        }
        compose.waitFor("メンテナンス中")
        // No node reads "OK", so the notice offers no button that closes it.
        compose.onAllNodesWithText("OK").assertCountEquals(0)
        StubServers.platform!!.gate = null
        controller.destroy()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
