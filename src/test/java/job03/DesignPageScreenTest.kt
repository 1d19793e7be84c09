/*
 * Hosts showPageContent in a bare ComponentActivity, with an ActionHandler over a remembered
 * NavController, inside ProvideLinkSource so that the page's links go through that handler. The
 * test waits for the page name, then for a block's text, both served by the stub servers started
 * for the class.
 */
package job03

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.navigation2.PageArgs
import app.navigation2.ProvideLinkSource
import app.ui6.showPageContent
import client.TestServers
import client.waitFor
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 3: a design page on a page of its own (RouteComposable case 2, `showPageContent`): its name over its blocks. */
@RunWith(RobolectricTestRunner::class)
class DesignPageScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun thePageShowsItsNameAndBlocks() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val handler = ActionHandler(activity, rememberNavController())
            // with(handler) supplies the receiver that showPageContent needs; the id is the one
            // the app config gives the home footer tab's design page.
            ProvideLinkSource(handler) { with(handler) { showPageContent(PageArgs("DesignPage-1")) } }
        }
        compose.waitFor("Home")
        compose.waitFor("新着")
        controller.destroy()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
