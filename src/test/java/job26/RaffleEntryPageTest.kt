/*
 * Drives the raffle entry page inside a small NavHost with two destinations. The start route shows
 * the raffle page for one product, and the DiscountCodeAdapter2 route shows the entry-done screen.
 * The test expects the entry button to reach that second screen. Login finishes on the client
 * before anything is composed, and the same client goes to ActionHandler, so the entry is made as
 * that customer.
 */
package job26

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.action.ActionHandler
import app.navigation2.DiscountCodeAdapter2
import app.navigation2.WebNavigationItemAdapter
import app.ui6.RaffleScreens
import app.ui6.ShopHelpers
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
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
import platform.logIn

/** Job 26 through the shop's raffle entry page (RouteComposable 16): a variant chosen in the sheet the variant row (ScreenContent kind 19) opens, entered, then the entry-done page. */
@RunWith(RobolectricTestRunner::class)
class RaffleEntryPageTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aVariantChosenInTheSheetIsEnteredAndTheEntryDonePageFollows() {
        val clients = ApiClientProvider(ServerSettings.load())
        // runBlocking finishes the login before setContent, so the first composition already sees
        // a logged-in client.
        runBlocking { logIn(clients) }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val nav = rememberNavController()
            val handler = ActionHandler(activity, nav, clients)
            NavHost(nav, startDestination = WebNavigationItemAdapter("gid://shopify/Product/8005")) {
                // toRoute rebuilds the start destination, so the product id given as
                // startDestination is the one the raffle page receives.
                composable<WebNavigationItemAdapter> { ShopHelpers.showRafflePage(handler, it.toRoute(), currentComposer, 0) }
                composable<DiscountCodeAdapter2> { RaffleScreens.RaffleEntryDoneScreen(handler, it.toRoute()) }
            }
        }
        // The first commit's variant row (ScreenContent kind 19) opens the sheet; the row then shows the choice.
        compose.tap("Select a variant")
        // Tapping Brown in the sheet picks the variant that the later entry uses.
        compose.tap("Brown")
        // This wait only needs some node with the text Brown to exist.
        compose.waitFor("Brown")
        compose.tap("Enter the raffle")
        // Of the two destinations, only the DiscountCodeAdapter2 one shows RaffleEntryDoneScreen,
        // so this text means navigation got past the entry.
        compose.waitFor("Your entry is complete")
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
