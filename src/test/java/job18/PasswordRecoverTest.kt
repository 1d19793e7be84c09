package job18

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.customer.password.passwordScreenContent
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.waitFor
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StubServers

/**
 * Job 18 (reset a password): the reset screen's Send button runs customerRecover through the app's Storefront client, and
 * goes back to the login page once the link is sent.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoverTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun anUnknownEmailGetsTheShopsErrorAndAKnownOneIsSentTheLink() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        var email by mutableStateOf(TextFieldValue("nobody@example.com"))
        activity.setContent {
            val nav = rememberNavController()
            val handler = ActionHandler(activity, nav, clients)
            NavHost(nav, "login") {
                composable("login") { Text("the login page") }
                composable("reset") { passwordScreenContent(0, email, { email = it }, {}, false, handler)(PaddingValues()) }
            }
            LaunchedEffect(Unit) { nav.navigate("reset") }
        }

        compose.onNodeWithText("Send").performClick()
        compose.waitFor("the shop's error is shown") { compose.onAllNodesWithText("Could not find customer").fetchSemanticsNodes().isNotEmpty() }

        email = TextFieldValue("taro@example.com")
        compose.onNodeWithText("Send").performClick()
        compose.waitFor("the link is sent") { StubServers.storefront!!.sentEmails.lastOrNull()?.first == "taro@example.com" }
        compose.waitFor("the login page")
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
