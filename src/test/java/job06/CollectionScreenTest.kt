/*
 * Hosts CollectionProductsScreen for collection 6003 as the only route of a NavHost and waits for
 * its products to load from the test servers. It then taps a sort and waits until the list is
 * reordered. The ActionHandler is built inside the composable from the activity and the remembered
 * controller, so the screen navigates within that host. Product cards are found by the yen sign in
 * their text, and the first such node stands for the head of the list.
 */
package job06

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.navigation2.ShowErrorEvent
import app.ui5.CollectionProductsScreen
import client.TestServers
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 6: a collection's products screen shows its title and products; a sort chosen there reorders the list. */
@RunWith(RobolectricTestRunner::class)
class CollectionScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Index 0 is the first priced node in semantics order, so which product it holds changes when
     * the sort does.
     */
    private fun firstProduct() = compose.onAllNodes(hasText("￥", substring = true))[0]

    @Test
    fun aSortChosenOnTheScreenReordersTheProducts() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, "collection") {
                composable("collection") {
                    with(ActionHandler(activity, nav)) { CollectionProductsScreen(ShowErrorEvent("gid://shopify/Collection/6003")) }
                }
            }
        }
        // Up to ten seconds for the first priced node: until the query returns, no product card
        // exists.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("￥", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("すべての商品").assertExists()
        firstProduct().assertTextContains("リネンシャツ")
        // The sort goes to the entry's saved state, and the screen asks again in that order (the dearest first).
        compose.onNodeWithText("価格の高い順").performClick()
        // assertTextContains throws until the reordered list arrives, and runCatching turns that
        // into false, so waitUntil keeps polling until the wool coat, the dearest product, is at
        // the head.
        compose.waitUntil(10_000) { runCatching { firstProduct().assertTextContains("ウールコート") }.isSuccess }
        controller.destroy()
    }

    companion object {
        /**
         * The servers start once before this class's tests and stop after all of them.
         */
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
