package job03

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.navigation2.HomeArgs
import app.ui5.HomeContent
import client.TestServers
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 3: the home screen finds the home footer tab's design page and shows its blocks, each with its shop data. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theHomeScreenShowsItsCollectionBlocks() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { with(ActionHandler(activity, rememberNavController())) { HomeContent(HomeArgs()) } }
        // The collection products block: its collection's Japanese title and the first products with their prices.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("￥2,900", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("新着").assertExists()
        // The collections block (the page's third): each collection by its title.
        compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToIndex(2)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("すべての商品")).fetchSemanticsNodes().isNotEmpty() }
        controller.destroy()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
