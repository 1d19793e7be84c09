package job26

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.action.ActionHandler
import app.navigation2.BrowserState
import app.navigation2.ResultPageArgs
import app.navigation2.WaitPageArgs
import app.ui5.AccountSession
import app.ui6.RaffleScreenContent
import app.ui6.ResultPage
import app.ui6.WaitPage
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.tap
import client.scrollTo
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

/**
 * Job 26 through the raffle page and the pages its entry opens: a variant entered from the page, whose entry waits for
 * the draw; once drawn, the winner sees the first commit's result pane: the cart's item, the win and the button that pays for it.
 */
@RunWith(RobolectricTestRunner::class)
class RaffleFlowScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theRafflePageEntersAVariantAndAWinnerSeesTheCartToPay() {
        val clients = ApiClientProvider(ServerSettings.load())
        val token = runBlocking { logIn(clients) }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        runBlocking { AccountSession.save(activity, token) }
        // The raffle page in a NavHost with the entry's pages, which its button opens.
        val open = { clients: ApiClientProvider ->
            activity.setContent {
                val nav = rememberNavController()
                val handler = remember { ActionHandler(activity, nav, clients) }
                NavHost(nav, startDestination = "raffle") {
                    composable("raffle") { with(handler) { RaffleScreenContent.showRafflePage(BrowserState("ShopifyProductRaffle-8005")) } }
                    composable<WaitPageArgs> { WaitPage(handler, it.toRoute()) }
                    composable<ResultPageArgs> { ResultPage(handler, it.toRoute()) }
                }
            }
        }
        open(clients)
        compose.waitFor("Open for entries")
        compose.tap("Brown  ¥12,000")
        compose.tap("Enter the raffle")
        compose.waitFor("Entered: waiting for the draw")
        compose.tap("View your entry")
        compose.waitFor("Waiting for the draw")
        // Opened again, the page knows the entry.
        activity.setContent { Text("elsewhere") }
        compose.waitFor("elsewhere")
        open(clients)
        compose.waitFor("Open for entries")
        compose.waitFor("Entered: waiting for the draw")
        StubServers.platform!!.drawRaffle("ShopifyProductRaffle-8005")
        // The app started again after the draw (its cache is new) gives the result.
        activity.setContent { Text("elsewhere") }
        compose.waitFor("elsewhere")
        val later = ApiClientProvider(ServerSettings.load())
        open(later)
        compose.tap("See the result")
        // The first commit's result pane (app.checkout.ui2.ContentPane): the winner's section, the result, the variant and the pay button.
        compose.waitFor("レザーベルト")
        compose.waitFor("Brown × 1")
        compose.waitFor("You have won")
        compose.scrollTo("Pay by")
        compose.scrollTo("Pay for your item")
        controller.pause().stop().destroy()
        clients.close()
        later.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
