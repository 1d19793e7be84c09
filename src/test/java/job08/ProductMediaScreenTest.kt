/*
 * Renders ProductMediaContent for product 8004, the wool coat, through a handler given its own
 * ApiClientProvider. It waits for the pager's counter to read 1 / 2, taps the second thumbnail,
 * then waits for 2 / 2.
 */
package job08

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.navigation2.ProductMediaArgs
import app.ui6.ProductMediaContent
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.waitFor
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 8 (a product's media): the media page pages through the product's images by their thumbnails. */
@RunWith(RobolectricTestRunner::class)
class ProductMediaScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theWoolCoatsTwoImagesArePagedThrough() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        activity.setContent { with(handler) { ProductMediaContent(ProductMediaArgs("gid://shopify/Product/8004")) } }

        // The counter reads "1 / 2" only once the product's two images have loaded, so this also
        // waits for the query.
        compose.waitFor("1 / 2")
        // The second thumbnail (ContentRenderer kind 2) scrolls the pager to it.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasTestTag("thumbnails")))[1].performClick()
        compose.waitFor("2 / 2")
        // The activity goes through pause and stop before destroy. The clients, which this test
        // created, are closed only after the screen is gone.
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
