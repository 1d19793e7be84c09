package job16

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.ui5.AccountSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import server.StubServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.ui5.LoginScreens
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.shown
import client.waitFor
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 16 through the login gate that the navigation layer shows (LoginScreens, whose guest sees LoginFormUtils.LoginForm): a wrong password is refused, the right one logs in, log out logs out. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aCustomerLogsInAndOut() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        activity.setContent { LoginScreens.LoginContent(handler) }

        compose.waitFor("E-mail address")
        // Not an e-mail address: the first tap does not ask the shop.
        compose.onNodeWithText("E-mail address").performTextInput("hanako")
        compose.onNodeWithText("Password").performTextInput("wrong-pass")
        compose.onNode(hasText("Log in") and hasClickAction()).performClick()
        Thread.sleep(1_000)
        assertFalse(compose.shown("Unidentified customer"))
        compose.onNodeWithText("hanako").performTextReplacement("hanako@example.com")
        compose.onNode(hasText("Log in") and hasClickAction()).performClick()
        compose.waitFor("Unidentified customer")

        compose.onNodeWithText("Password").performTextReplacement("hanako-pass1")
        compose.onNode(hasText("Log in") and hasClickAction()).performClick()
        compose.waitFor("Log out")
        assertEquals("hanako@example.com",
            StubServers.storefront!!.customerByToken(runBlocking { AccountSession.tokens(activity).first() }!!)!!.email)

        compose.onNodeWithText("Log out").performClick()
        compose.onAllNodesWithText("Log out")[1].performClick()
        compose.waitFor("E-mail address")
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
