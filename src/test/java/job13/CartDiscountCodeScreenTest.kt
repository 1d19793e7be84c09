/*
 * Checks the discount code flow on the cart page through the UI. A cart with one 6,900-yen variant
 * is rendered with renderCart, and the summary's button opens the code entry. WELCOME10 is typed
 * and applied, the confirmation is shown, and the total drops by a tenth. The servers start once
 * before the class and stop after it.
 */
package job13

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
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

/** Job 13 (a discount code on the cart): the cart page applies WELCOME10 and the total drops by a tenth. */
@RunWith(RobolectricTestRunner::class)
class CartDiscountCodeScreenTest {
    /**
     * The rule launches no activity, so content is set on the Robolectric activity built in the
     * test.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun welcome10TakesATenthOffTheTotal() {
        // The controller is kept so the activity can be paused, stopped and destroyed at the end.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        // The cart exists on the server before the page is first composed, so the first load
        // already shows it.
        runBlocking { handler.createCart("gid://shopify/ProductVariant/9001") }
        activity.setContent { ActionBarView.renderCart(handler, CartRoute(true)) }

        // The total before any code is one item at 6,900 yen.
        compose.waitFor("合計 ¥6,900（1点）")
        // the summary's button (the first commit's ScreenSectionContent kind 2 in CartLazyContent) opens the code entry
        compose.tap("クーポンコードを使う")
        // The code is typed into the field found by its text "クーポンコード".
        compose.onNodeWithText("クーポンコード").performTextInput("WELCOME10")
        compose.onNodeWithText("適用").performClick()
        // The test waits for the confirmation before checking the total, so the total is read
        // after the code has been applied.
        compose.waitFor("クーポンコード WELCOME10 を適用しました")
        // A tenth of 6,900 is 690, so the total becomes 6,900 − 690 = 6,210 for the same single
        // item.
        compose.waitFor("合計 ¥6,210（1点）")
        // The lifecycle is run down before the clients are closed.
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
