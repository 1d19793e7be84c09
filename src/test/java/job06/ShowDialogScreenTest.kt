package job06

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.navigation2.ShowDialogEvent
import app.ui.list.PriceRangeFilter
import app.ui.list.ProductQueryCondition
import app.ui5.ShowDialog
import client.TestServers
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 6: the titled product list shows the shop's products within the route's condition. */
@RunWith(RobolectricTestRunner::class)
class ShowDialogScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theListShowsItsTitleAndTheProductsOfItsPriceRange() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val route = ShowDialogEvent("お手頃価格", ProductQueryCondition(listOf(PriceRangeFilter("JPY", 5000f, 10000f)), null))
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, "list") {
                composable("list") { with(ActionHandler(activity, nav)) { ShowDialog(route) } }
            }
        }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("リネンシャツ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("お手頃価格").assertExists()
        compose.onNodeWithText("ウールコート", substring = true).assertDoesNotExist()
        controller.destroy()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
