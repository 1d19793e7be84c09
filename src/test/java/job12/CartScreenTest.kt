package job12

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation2.CartNoteRoute
import app.action.ActionHandler
import app.navigation2.CartRoute
import app.ui5.ActionBarView
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.createCart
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

/**
 * Job 12 (the cart): the cart page (the first commit's top bar CartBodyContent, page ComposeScreenLambda kind 1 and body
 * CartPageItemContent) shows the device's cart in its list (CartLazyContent: the lines, the summary, the option rows); a
 * line's tap opens its quantity editor (CartPageItemContent kind 2), whose + and 削除 change the line and the subtotal,
 * and the last line's removal leaves kind 1's empty cart; at the stock + is disabled; the option rows
 * (CartAddOptionContent) open their pages (job 14).
 */
@RunWith(RobolectricTestRunner::class)
class CartScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun plusDoublesTheSubtotalAndRemovingEmptiesTheCart() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        runBlocking { handler.createCart("gid://shopify/ProductVariant/9001") }
        activity.setContent { ActionBarView.renderCart(handler, CartRoute(true)) }

        compose.waitFor("小計 ¥6,900")
        // the first commit's top bar (app.cart.CartBodyContent): the page title
        compose.waitFor("Cart")
        compose.tap("× 1")
        compose.waitFor("数量 1")
        compose.onNodeWithContentDescription("数量を増やす").performClick()
        compose.waitFor("小計 ¥13,800")
        compose.tap("× 2")
        compose.tap("削除")
        compose.waitFor("Your cart is empty")
        controller.pause().stop().destroy()
        clients.close()
    }

    @Test
    fun plusStopsAtTheStockAndTheOptionsOpenTheirPages() {
        lateinit var nav: NavHostController
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        runBlocking { ActionHandler(activity, NavHostController(activity), clients).createCart(*Array(5) { "gid://shopify/ProductVariant/9001" }) }
        activity.setContent {
            nav = rememberNavController()
            val handler = remember { ActionHandler(activity, nav, clients) }
            NavHost(nav, startDestination = "cart") {
                composable("cart") { ActionBarView.renderCart(handler, CartRoute(true)) }
                composable<CartNoteRoute> { Text("the note page") }
            }
        }

        compose.waitFor("小計 ¥34,500")
        compose.tap("× 5")
        compose.waitFor("数量 5")
        compose.onNodeWithContentDescription("数量を増やす").assertIsNotEnabled()
        compose.tap("完了")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Note"))
        compose.tap("Note")
        compose.waitFor("the note page")
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
