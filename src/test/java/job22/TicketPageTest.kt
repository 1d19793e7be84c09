package job22

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.NavHostController
import androidx.compose.ui.test.performClick
import app.action.ActionHandler
import app.ui5.TicketPageContent
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import platform.logIn

/** Job 22: the tickets page (CustomerTickets) offers the usable tickets; using one shows it used, the expired one has no button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class TicketPageTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    @Test
    fun aTicketUsedOnThePageShowsUsed() {
        val clients = ApiClientProvider(ServerSettings.load())
        runBlocking { logIn(clients) }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { TicketPageContent(ActionHandler(activity, NavHostController(activity), clients)) }
        compose.waitFor("the tickets are listed") { count("Use this ticket") == 2 }
        assertEquals(1, count("Expired"))
        compose.onAllNodesWithText("Use this ticket")[0].performClick()
        compose.waitFor("the ticket is used") { count("Used") == 1 }
        assertEquals(1, count("Use this ticket"))
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
