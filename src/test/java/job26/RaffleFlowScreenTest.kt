package job26

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.navigation2.BrowserState
import app.navigation2.ResultPageArgs
import app.ui6.RaffleScreenContent
import app.ui6.ResultPage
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
import server.StubServers

/** Job 26 through the raffle page and the result page: a variant entered from the page; once drawn, the winner sees the win and the cart to pay for. */
@RunWith(RobolectricTestRunner::class)
class RaffleFlowScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theRafflePageEntersAVariantAndAWinnerSeesTheCartToPay() {
        val clients = ApiClientProvider(ServerSettings.load())
        runBlocking { logIn(clients) }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { with(ActionHandler(activity, rememberNavController(), clients)) { RaffleScreenContent.showRafflePage(BrowserState("ShopifyProductRaffle-8005")) } }
        compose.waitFor("Open for entries")
        compose.tap("Brown  ¥12,000")
        compose.tap("Enter the raffle")
        compose.waitFor("Entered: waiting for the draw")
        // Opened again, the page knows the entry.
        activity.setContent { Text("elsewhere") }
        compose.waitFor("elsewhere")
        activity.setContent { with(ActionHandler(activity, rememberNavController(), clients)) { RaffleScreenContent.showRafflePage(BrowserState("ShopifyProductRaffle-8005")) } }
        compose.waitFor("Open for entries")
        compose.waitFor("Entered: waiting for the draw")
        StubServers.platform!!.drawRaffle("ShopifyProductRaffle-8005")
        activity.setContent { ResultPage(ActionHandler(activity, rememberNavController(), clients), ResultPageArgs("ShopifyProductRaffle-8005")) }
        compose.waitFor("Congratulations! You won the raffle.")
        compose.waitFor("レザーベルト × 1")
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
