package job26

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.graphql.schema.ApplyShopifyProductRaffleByShopifyAPIIDInput
import app.navigation2.ResultPageArgs
import app.ui5.NetworkClient
import app.ui6.ResultPage
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.waitFor
import graphql.EnterRaffleMutation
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

/** Job 26, the result: an entry that won the draw shows the win and the winner's cart (the raffle variant) to pay for. */
@RunWith(RobolectricTestRunner::class)
class RaffleResultScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aWinnerSeesTheWinAndTheCartToPay() {
        val clients = ApiClientProvider(ServerSettings.load())
        runBlocking {
            logIn(clients)
            NetworkClient.execute(clients.apiClient, EnterRaffleMutation(ApplyShopifyProductRaffleByShopifyAPIIDInput("ShopifyProductRaffle-8005", "gid://shopify/ProductVariant/9041")))
        }
        StubServers.platform!!.drawRaffle("ShopifyProductRaffle-8005")
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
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
