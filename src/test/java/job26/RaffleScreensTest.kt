package job26

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.graphql.schema.ApplyShopifyProductRaffleByShopifyAPIIDInput
import app.navigation2.RaffleSummaryArgs
import app.ui5.NetworkClient
import app.ui6.RaffleSummary
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import graphql.EnterRaffleMutation
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import platform.logIn

/** Job 26 through the raffle summary screen the dispatcher calls: a customer's entry shows as waiting for the draw. */
@RunWith(RobolectricTestRunner::class)
class RaffleScreensTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun anEnteredRaffleShowsItsEntryWaitingForTheDraw() {
        val clients = ApiClientProvider(ServerSettings.load())
        runBlocking {
            logIn(clients)
            NetworkClient.execute(clients.apiClient, EnterRaffleMutation(ApplyShopifyProductRaffleByShopifyAPIIDInput("ShopifyProductRaffle-8005", "gid://shopify/ProductVariant/9041")))
        }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { with(ActionHandler(activity, rememberNavController(), clients)) { RaffleSummary(RaffleSummaryArgs("ShopifyProductRaffle-8005")) } }
        val deadline = System.currentTimeMillis() + 10_000
        val shown = { compose.onAllNodesWithText("Entered: waiting for the draw").fetchSemanticsNodes().isNotEmpty() }
        while (!shown() && System.currentTimeMillis() < deadline) { compose.waitForIdle(); Thread.sleep(20) }
        assertTrue(shown())
        assertTrue(compose.onAllNodesWithText("Open for entries").fetchSemanticsNodes().isNotEmpty())
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
