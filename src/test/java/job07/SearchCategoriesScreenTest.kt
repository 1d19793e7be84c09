/*
 * Puts SearchCategoryScreen on a NavHost's start route and the SearchResult route beside it, then
 * taps the product type Pants. It checks that the results that open list the denim pants and, once
 * they settle, no linen shirt. The results route is registered with a type map, so its
 * ProductQueryCondition argument is carried through navigation by JsonNavType. One ActionHandler,
 * built from the same controller, serves both destinations, so a tap on the categories page
 * navigates within this host.
 */
package job07

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.action.ActionHandler
import app.navigation2.SearchResult
import app.product.ui.SearchCategoryScreen
import app.search.searchResultsContent
import app.ui.list.ProductQueryCondition
import app.ui5.JsonNavType
import client.TestServers
import client.tap
import client.waitFor
import kotlinx.serialization.json.Json
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.typeOf

/** Job 7: the search categories page (as the dispatcher calls it) lists the shop's product types, then its collections; a product type searches its products. */
@RunWith(RobolectricTestRunner::class)
class SearchCategoriesScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aCategoryTappedSearchesItsProducts() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val nav = rememberNavController()
            val handler = ActionHandler(activity, nav)
            NavHost(nav, "categories") {
                composable("categories") { with(handler) { SearchCategoryScreen() } }
                // Without this entry the typed route has no NavType for its ProductQueryCondition
                // argument. toRoute below reads the argument back into a SearchResult.
                composable<SearchResult>(typeMap = mapOf(typeOf<ProductQueryCondition>() to JsonNavType(Json, 4))) {
                    with(handler) { searchResultsContent(it.toRoute()) }
                }
            }
        }
        compose.waitFor("Pants")
        // The product types come first; the collections below them.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("ボトムス"))
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Pants"))
        compose.tap("Pants")
        compose.waitFor("denim pants") { compose.onAllNodes(hasText("デニムパンツ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // This is polled rather than asserted once, because the list may still be changing when
        // the pants first appear.
        compose.waitFor("no shirt") { compose.onAllNodes(hasText("リネンシャツ", substring = true)).fetchSemanticsNodes().isEmpty() }
        controller.destroy()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
