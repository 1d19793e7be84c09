/*
 * Checks the cart's use-points page. It refuses more points than the customer's approved balance,
 * and it saves an allowed amount as a cart attribute. The test logs in and creates a one-variant
 * cart. It then hosts the cart page and the use-points page in a NavHost, so that tapping ポイントを使う
 * on the cart navigates to the points page. Typing 1000 against an approved 890 leaves Apply
 * disabled. After clearing and typing 500, Apply stores 500 in the cart's sq_points_applied
 * attribute, which is read back from the server.
 */
package job13

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import platform.logIn
import androidx.navigation.NavHostController
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.navigation2.CartPageUsePointRoute
import app.navigation2.CartRoute
import app.ui5.ActionBarView
import client.tap
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.queries.CartNoshiQuery
import app.storefront3.CartAttribute
import app.ui5.NetworkClient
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

/** Job 13 (points on the cart): the cart's ポイントを使う opens the use-points page (the first commit's CartSummaryContent bar and applied line), which sets no more than the customer's approved points as the cart's attribute. */
@RunWith(RobolectricTestRunner::class)
class CartPointsScreenTest {
    /**
     * The rule launches no activity, and the composition is set on the Robolectric activity below.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun noMoreThanTheCustomersPointsAreSetOnTheCart() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        // The login and the cart creation run in one blocking call, so both are done before the
        // page is set. The temporary handler there only creates the cart.
        val cartId = runBlocking {
            logIn(clients)
            ActionHandler(activity, NavHostController(activity), clients).createCart("gid://shopify/ProductVariant/9001")
        }
        // The handler built inside the composition uses the real nav controller, so the points
        // button can navigate. remember keeps one handler across recompositions.
        activity.setContent {
            val nav = rememberNavController()
            val handler = remember { ActionHandler(activity, nav, clients) }
            NavHost(nav, startDestination = "cart") {
                composable("cart") { ActionBarView.renderCart(handler, CartRoute(true)) }
                // The points route is drawn by NetworkClient.show with the same handler as the
                // cart page.
                composable<CartPageUsePointRoute> { NetworkClient.show(handler) }
            }
        }

        // The cart must have loaded before its points button is tapped.
        compose.waitFor("小計 ¥6,900")
        compose.tap("ポイントを使う")
        // The first commit's bar and applied line (CartSummaryContent kinds 1 and 0) over the design's point unit.
        compose.waitFor("Use Points")
        compose.waitFor("No points applied")
        // 1000 is more than the 890 approved points, so it must not be applicable.
        compose.onNode(hasSetTextAction()).performTextInput("1000")
        // The customer's approved points (the first commit's ScreenContent kind 4); more than those cannot be applied.
        compose.waitFor("890 pt granted")
        // Apply is disabled rather than refused after a tap, because the typed 1000 exceeds the
        // 890 points shown above.
        compose.onNodeWithText("Apply").assertIsNotEnabled()
        // The field is cleared first, because performTextInput inserts at the cursor and would
        // otherwise leave "1000500".
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("500")
        compose.onNodeWithText("Apply").performClick()
        // The confirmation and the applied line both show 500, the amount typed.
        compose.waitFor("500ptを使います")
        compose.waitFor("500 pt applied")
        // NetworkOnly skips the Apollo normalized cache, so the attributes come from the server
        // rather than from a cached cart.
        val attributes = runBlocking {
            clients.storefrontClient.query(CartNoshiQuery(cartId, CountryCode.JP, LanguageCode.JA)).fetchPolicy(FetchPolicy.NetworkOnly).execute()
        }.data!!.cart!!.attributes
        // The only attribute on the cart is the points amount, stored as the string "500".
        assertEquals(listOf(CartAttribute("sq_points_applied", "500")), attributes)
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
