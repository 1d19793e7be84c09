package job24

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.navigation2.ErrorListener
import app.ui6.AnnouncementPageContent
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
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
import org.robolectric.Shadows.shadowOf
import platform.logIn

/** Job 24: the announcements page lists the unread announcements, marks them all read, and opens a URL announcement's page. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementsPageTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun waitFor(text: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < deadline) {
            compose.waitForIdle(); Thread.sleep(20)
        }
        assertTrue(text, compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun markAllReadAndOpenAUrlAnnouncement() {
        val clients = ApiClientProvider(ServerSettings.load())
        runBlocking { logIn(clients) }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { AnnouncementPageContent(ActionHandler(activity, NavHostController(activity), clients), ErrorListener(false)) }
        waitFor("Unread: 3")
        compose.onNodeWithText("Mark all as read").performClick()
        waitFor("Unread: 0")
        compose.onNodeWithText("Store opening hours").performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("/pages/stores"))
        assertEquals(0, compose.onAllNodesWithText("Back").fetchSemanticsNodes().size)
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
