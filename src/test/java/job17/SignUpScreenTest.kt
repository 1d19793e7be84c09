package job17

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.ui5.AccountSession
import app.ui5.ProfileScreens
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StubServers

/** Job 17 through the sign-up screen that ShopifyCustomerSignUp shows: a taken e-mail is refused, a new one signs up and is kept signed in. */
@RunWith(RobolectricTestRunner::class)
class SignUpScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aNewCustomerSignsUp() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        activity.setContent { ProfileScreens.ProfileContent(handler) }

        compose.onNodeWithText("Last name").performTextInput("Yamada")
        compose.onNodeWithText("First name").performTextInput("Yui")
        compose.onNodeWithText("E-mail address").performTextInput("hanako@example.com")
        compose.onNodeWithText("Password").performTextInput("yui-pass1")
        compose.onNodeWithText("Sign up").performScrollTo().performClick()
        compose.waitFor("a taken e-mail is refused") {
            compose.onAllNodesWithText("Email has already been taken").fetchSemanticsNodes().isNotEmpty()
        }

        compose.onNodeWithText("hanako@example.com").performTextReplacement("yui@example.com")
        compose.onNodeWithText("Sign up").performScrollTo().performClick()
        val token = { runBlocking { AccountSession.tokens(activity).first() } }
        compose.waitFor("the session is kept") { token() != null }
        assertEquals("Yui Yamada", StubServers.storefront!!.customerByToken(token()!!)!!.let { "${it.firstName} ${it.lastName}" })
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
