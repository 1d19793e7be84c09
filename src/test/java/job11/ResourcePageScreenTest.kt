/*
 * Renders a resource page in a Robolectric activity against the test servers and checks that
 * tapping a block's heart saves that block as a favourite. A client set is logged in and handed to
 * an ActionHandler, and PageContent draws the page from ResourceArgs. The test waits for the page
 * and its five blocks, then taps the second heart and waits for exactly one heart to show the
 * favourited description. It then confirms the save on the server with a ContentQuery. The servers
 * start once before the class runs and stop after it.
 */
package job11

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.model.ContentQuery
import app.navigation2.ResourceArgs
import app.ui5.NetworkClient
import app.ui6.PageContent
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import platform.logIn

/** Job 11: a resource page shows its blocks; tapping a block's heart makes it the customer's favourite. */
@RunWith(RobolectricTestRunner::class)
class ResourcePageScreenTest {
    /**
     * An empty rule launches no activity, so the test builds its own activity with Robolectric and
     * sets the content on it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aBlockIsFavouritedFromItsHeart() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        // The login finishes before the handler is built and the page is set, so the page first
        // loads with the clients already logged in.
        runBlocking { logIn(clients) }
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        activity.setContent { with(handler) { PageContent(ResourceArgs("ResourcePage-1")) } }
        compose.waitFor("Journal")
        // All five blocks must be shown before the hearts are indexed, or index 1 might not be the
        // second block's heart.
        for (n in 1..5) compose.waitFor("Block $n")

        // Index 1 is the second heart, which is why the saved list must be exactly
        // ResourcePageBlock-2.
        compose.onAllNodesWithContentDescription("お気に入りに追加")[1].performClick()
        compose.waitFor("the heart shows the favourite") {
            // Exactly one favourited heart means the tap changed only the tapped block.
            compose.onAllNodesWithContentDescription("お気に入り済み").fetchSemanticsNodes().size == 1
        }
        // Reads the favourites back from the server and keeps only their ids, so the check does
        // not depend on what the screen shows.
        val saved = runBlocking { NetworkClient.execute(clients.apiClient, ContentQuery()).data!!.items.map { it.id.value } }
        assertEquals(listOf("ResourcePageBlock-2"), saved)
        // The activity is torn down before the clients it used are closed.
        controller.destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
