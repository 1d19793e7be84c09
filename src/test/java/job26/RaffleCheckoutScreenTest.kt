/*
 * Prepares a won raffle over the network and then renders the checkout composable directly in a
 * bare activity. A logged-in client enters raffle ShopifyProductRaffle-8005 with one variant, and
 * the platform stub then draws that raffle. renderRaffleCheckout is shown under an ActionHandler
 * that holds the same clients, and the waits check the entry text, the name and the price.
 */
package job26

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.graphql.schema.ApplyShopifyProductRaffleByShopifyAPIIDInput
import app.navigation2.RaffleCheckoutArgs
import app.raffle.renderRaffleCheckout
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.waitFor
import graphql.EnterRaffleMutation
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import platform.logIn
import server.StubServers

/** Job 26, paying for a won raffle: the checkout page shows the entered variant, the product and its price. */
@RunWith(RobolectricTestRunner::class)
class RaffleCheckoutScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theCheckoutPageOfAWonRaffleShowsTheProductAndItsPrice() {
        val clients = ApiClientProvider(ServerSettings.load())
        runBlocking {
            logIn(clients)
            // The raffle id and the variant id here must match the product that the checkout args
            // name below.
            val enter = EnterRaffleMutation(ApplyShopifyProductRaffleByShopifyAPIIDInput("ShopifyProductRaffle-8005", "gid://shopify/ProductVariant/9041"))
            assertNull(NetworkClient.execute(clients.apiClient, enter).exception)
        }
        // The draw runs directly on the platform stub, outside the client, and only after the
        // entry exists.
        StubServers.platform!!.drawRaffle("ShopifyProductRaffle-8005")
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // The ActionHandler receives the same logged-in clients, so the checkout is read as the
        // customer who entered.
        activity.setContent { with(ActionHandler(activity, rememberNavController(), clients)) { renderRaffleCheckout(RaffleCheckoutArgs("gid://shopify/Product/8005")) } }
        compose.waitFor("You have entered the raffle for Brown.")
        compose.waitFor("Garrerex Goods")
        compose.waitFor("¥12,000")
        // The activity is torn down before the clients are closed, so nothing on screen is still
        // using them when they close.
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
