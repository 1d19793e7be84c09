package job21

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.ui5.MemberCardSections
import app.ui5.PointLogComposables
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import platform.logIn

/** Job 21: the member card page shows the rank, pending points apart; the point history page signs each log. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class MemberCardPageTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun memberCardAndPointHistoryPages() {
        val clients = ApiClientProvider(ServerSettings.load())
        runBlocking { logIn(clients) }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val handler = ActionHandler(activity, NavHostController(activity), clients)
            Column {
                MemberCardSections.MemberCardScreen(handler)
                PointLogComposables.showPointLogPage(handler)
            }
        }
        val expected = listOf("Silver", "Earned: 1190 pt", "Pending: 130 pt", "1810 pt to the next rank", "+690 pt", "-300 pt", "+130 pt")
        val deadline = System.currentTimeMillis() + 10_000
        while (!expected.all(::shown) && System.currentTimeMillis() < deadline) { compose.waitForIdle(); Thread.sleep(20) }
        assertTrue(expected.filterNot(::shown).toString(), expected.all(::shown))
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
