/*
 * Checks that the raffle wait page shows the payment card for an entry whose cart was prepared
 * before the page opened. One client provider carries the whole flow. Inside runBlocking it logs
 * in, enters the raffle with one variant, creates a one-line Storefront cart for that same variant
 * and links the cart to the raffle. Only after that does the test build an activity and compose
 * WaitPage with a handler over those same clients. The class hooks start the test servers once
 * before the tests and stop them after all of them.
 */
package job26

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.graphql.schema.ApplyShopifyProductRaffleByShopifyAPIIDInput
import app.graphql.schema.MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.model.MobileAppProductRaffleCheckoutBeforeCartToApplyCreateMutation
import app.navigation2.WaitPageArgs
import app.storefront3.CartCreateMutation
import app.storefront3.CartCreatePayload
import app.ui5.NetworkClient
import app.ui6.WaitPage
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.waitFor
import com.apollographql.apollo.api.Optional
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
import schema.CartInput
import schema.CartLineInput

/** Job 26's wait page (RouteComposable 15): an entry paid first shows the card that opens its cart's checkout. */
@RunWith(RobolectricTestRunner::class)
class RaffleWaitPageTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun anEntryPaidFirstShowsItsPaymentCard() {
        val clients = ApiClientProvider(ServerSettings.load())
        val raffle = "ShopifyProductRaffle-8005"
        // The three calls run one after another on this thread. The entry and the link mutation go
        // out under the session that logIn set up on these clients. The link mutation also needs
        // the id of the cart created just before it.
        runBlocking {
            logIn(clients)
            NetworkClient.execute(clients.apiClient, EnterRaffleMutation(ApplyShopifyProductRaffleByShopifyAPIIDInput(raffle, "gid://shopify/ProductVariant/9041")))
            // The cast and the two !! make a failed or empty cart creation throw here, instead of
            // passing a null id on. The cart is created for country JP and language JA.
            val cart = (NetworkClient.execute(clients.storefrontClient, CartCreateMutation(CartInput(lines = Optional.Present(listOf(
                CartLineInput(quantity = Optional.Present(1), merchandiseId = "gid://shopify/ProductVariant/9041")))), CountryCode.JP, LanguageCode.JA)).data as CartCreatePayload).payload!!.cart!!
            NetworkClient.execute(clients.apiClient, MobileAppProductRaffleCheckoutBeforeCartToApplyCreateMutation(
                MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput(cart.id, raffle)))
        }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // The handler gets the same clients used above, so the page queries under the logged-in
        // session that owns the entry.
        activity.setContent { WaitPage(ActionHandler(activity, rememberNavController(), clients), WaitPageArgs(raffle)) }
        compose.waitFor("Complete your payment")
        // The activity is torn down before the clients are closed, so the page's work ends before
        // its network clients go away.
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
