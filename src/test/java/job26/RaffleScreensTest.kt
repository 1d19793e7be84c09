/*
 * Renders two raffle screens, one after the other, in one bare activity after entering raffle
 * ShopifyProductRaffle-8005 over the network. It first shows RaffleSummary for the raffle id. A
 * second setContent call then replaces it with RaffleEntryDoneScreen for the product id. Each
 * screen gets its own ActionHandler, and both handlers share the same logged-in clients.
 */
package job26

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.graphql.schema.ApplyShopifyProductRaffleByShopifyAPIIDInput
import app.navigation2.DiscountCodeAdapter2
import app.navigation2.RaffleSummaryArgs
import app.ui5.NetworkClient
import app.ui6.RaffleScreens
import app.ui6.RaffleSummary
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.waitFor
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

/** Job 26 through the raffle screens the dispatcher calls: the summary shows the customer's entry waiting for the draw, the entry-done page the product. */
@RunWith(RobolectricTestRunner::class)
class RaffleScreensTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun anEnteredRaffleShowsItsEntryWaitingAndTheEntryDonePageItsProduct() {
        val clients = ApiClientProvider(ServerSettings.load())
        runBlocking {
            logIn(clients)
            // The mutation's result is not asserted; the summary's waiting text is what shows that
            // the entry was made.
            NetworkClient.execute(clients.apiClient, EnterRaffleMutation(ApplyShopifyProductRaffleByShopifyAPIIDInput("ShopifyProductRaffle-8005", "gid://shopify/ProductVariant/9041")))
        }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // RaffleSummaryArgs takes the raffle id, while the entry-done screen below takes the
        // product id.
        activity.setContent { with(ActionHandler(activity, rememberNavController(), clients)) { RaffleSummary(RaffleSummaryArgs("ShopifyProductRaffle-8005")) } }
        compose.waitFor("Entered: waiting for the draw")
        // Runs once, right after the wait, and checks that the open status is shown together with
        // the entered status.
        assertTrue(compose.onAllNodesWithText("Open for entries").fetchSemanticsNodes().isNotEmpty())
        // The entry-done page names the raffle product in the customer's language (Storefront, Japanese by default).
        activity.setContent { RaffleScreens.RaffleEntryDoneScreen(ActionHandler(activity, rememberNavController(), clients), DiscountCodeAdapter2("gid://shopify/Product/8005")) }
        compose.waitFor("レザーベルト")
        // The activity is destroyed before the clients that its handlers use are closed.
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
