package job20

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.storefront3.AccessToken
import app.ui5.AccountSession
import app.ui6.SettingsScreens
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.waitFor
import customerlogin.signIn
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 20 through the my page that AccountRoute shows: a logged-in customer's points, rank and menu actions. */
@RunWith(RobolectricTestRunner::class)
class MyPageScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theMyPageShowsTheCustomersPointsRankAndActions() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        runBlocking {
            val token = signIn(handler, "hanako@example.com", "hanako-pass1").getOrThrow() as AccessToken
            AccountSession.save(activity, token.accessToken)
        }
        activity.setContent { SettingsScreens.SettingsContent(handler) }

        compose.waitFor("890 pt")
        compose.waitFor("Silver")
        compose.waitFor("1810 pt to the next rank")
        compose.waitFor("Coupons")
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
