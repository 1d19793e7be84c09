/*
 * Checks the ERP points screen on the cart. It refuses more than the customer's VIP points and
 * sets an allowed amount as a cart attribute. The test signs the customer in through the handler,
 * stores the access token with AccountSession, and creates a one-variant cart before any content
 * is set. CartPointsScreenContent is then rendered directly, with no navigation. Asking for 1000
 * against 890 available shows the limit message, and asking for 300 then stores 300 on the cart,
 * which is read back from the server.
 */
package job13

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.queries.CartNoshiQuery
import app.storefront3.CartAttribute
import app.ui5.CartPointsScreenContent
import app.ui5.AccountSession
import app.storefront3.AccessToken
import customerlogin.signIn
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.createCart
import client.waitFor
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 13 (the ERP app's points on the cart, ErpCartPageUsePointEvent): no more than the customer's VIP points are set on the cart. */
@RunWith(RobolectricTestRunner::class)
class ErpCartPointsScreenTest {
    /**
     * The rule launches no activity, so the test sets the content on its own Robolectric activity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun noMoreThanTheCustomersVipPointsAreSetOnTheCart() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        // One handler both signs in and creates the cart, and the screen later draws with it as
        // its receiver.
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        val cartId = runBlocking {
            // getOrThrow fails the test on a sign-in error, and the success value is cast to
            // AccessToken to reach its token string.
            val token = signIn(handler, "hanako@example.com", "hanako-pass1").getOrThrow() as AccessToken
            // The token is stored on the activity before the screen is composed, together with the
            // cart creation in the same blocking call.
            AccountSession.save(activity, token.accessToken)
            handler.createCart("gid://shopify/ProductVariant/9001")
        }
        activity.setContent { with(handler) { CartPointsScreenContent() } }

        // 890 is the available balance that the refusal message below uses as its limit.
        compose.waitFor("利用できるポイント 890pt")
        compose.onNodeWithText("使うポイント").performTextInput("1000")
        compose.onNodeWithText("ポイントを使う").performClick()
        // Unlike the other points page, the button stays usable and the refusal comes as a message
        // after the tap.
        compose.waitFor("890ptまで使えます")
        // The field is cleared so that 300 replaces 1000 instead of being appended to it.
        compose.onNodeWithText("使うポイント").performTextClearance()
        compose.onNodeWithText("使うポイント").performTextInput("300")
        compose.onNodeWithText("ポイントを使う").performClick()
        compose.waitFor("300ptを使います")
        // NetworkOnly bypasses the Apollo cache, so the check sees what the server stored.
        val attributes = runBlocking {
            clients.storefrontClient.query(CartNoshiQuery(cartId, CountryCode.JP, LanguageCode.JA)).fetchPolicy(FetchPolicy.NetworkOnly).execute()
        }.data!!.cart!!.attributes
        // Only the allowed 300 is on the cart, under the same sq_points_applied key, as a string.
        assertEquals(listOf(CartAttribute("sq_points_applied", "300")), attributes)
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
