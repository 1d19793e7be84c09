package job24

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.navigation2.AnnouncementsRoute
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

/** Job 24: the announcements page (as the dispatcher calls it) lists the customer's unread announcements, then marks all read. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theAnnouncementsAreListedThenAllMarkedRead() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        runBlocking { logIn(clients) }
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        activity.setContent { AnnouncementPageContent(handler, AnnouncementsRoute(true), currentComposer, 0) }

        compose.waitFor("未読 3 件")
        compose.waitFor("Store opening hours")
        compose.waitFor("Up to 30% off until the end of the month.")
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
