/*
 * Builds a SearchResult route directly, with the keyword garrerex and a 5,000 to 10,000 yen price
 * filter. It shows searchResultsContent for that route on a NavHost's only route, so the route
 * object is passed in as is and not read from navigation arguments. The test waits for the denim
 * pants, then expects the linen shirt to be present and the wool coat, priced above the range, to
 * be absent.
 */
package job07

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.navigation2.SearchResult
import app.search.searchResultsContent
import app.ui.list.PriceRangeFilter
import app.ui.list.ProductQueryCondition
import client.TestServers
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 7: the search results screen (the first commit's SearchItemContent) shows the shop's results for the route's keyword within the route's price range. */
@RunWith(RobolectricTestRunner::class)
class SearchResultsScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theResultsScreenShowsTheProductsOfTheKeywordAndPriceRange() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // Only the filter list is set; the condition's other argument is null.
        val route = SearchResult("garrerex", ProductQueryCondition(listOf(PriceRangeFilter("JPY", 5000f, 10000f)), null))
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, "results") {
                composable("results") { with(ActionHandler(activity, nav)) { searchResultsContent(route) } }
            }
        }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("デニムパンツ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("リネンシャツ", substring = true).assertExists()
        // This is asserted only after the pants appear, so the coat's absence reflects loaded
        // results rather than an empty screen.
        compose.onNodeWithText("ウールコート", substring = true).assertDoesNotExist()
        controller.destroy()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
