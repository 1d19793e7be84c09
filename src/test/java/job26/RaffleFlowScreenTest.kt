package job26

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.launchLoggedIn
import client.scrollTo
import client.tap
import client.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.logIn
import server.StubServers

/**
 * Job 26 from the start: the home page's raffle product opens its raffle page, whose row opens how a winner pays (the
 * pickup period); a variant chosen in the variant row's sheet is entered and waits for the draw; once drawn (the app asks again), the winner's result is
 * the first commit's result pane: the cart's item, the win, the pay-by day and the button that pays for it.
 */
@RunWith(RobolectricTestRunner::class)
class RaffleFlowScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theRafflePageEntersAVariantAndAWinnerSeesTheCartToPay() {
        val clients = ApiClientProvider(ServerSettings.load())
        launchLoggedIn(runBlocking { logIn(clients) }).use {
            compose.tap("レザーベルト")
            compose.waitFor("Open for entries")
            // The raffle page's row opens the payment-method page (PageStateRenderer kind 4): store pickup, the pickup
            // period "start ~ end", payment at the store; its close button comes back.
            compose.scrollTo("About paying online")
            compose.tap("About paying online")
            compose.waitFor("Pickup period")
            compose.waitFor("the pickup period's ends") { compose.onAllNodes(hasText(" ~ ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            compose.waitFor("Pay at the store when you pick the item up")
            compose.onNodeWithContentDescription("Close").performClick()
            // The first commit's variant row (ScreenContent kind 19) opens the sheet of variants; the row then shows the choice.
            compose.tap("Select a variant")
            compose.tap("Brown  ¥12,000")
            compose.waitFor("Brown")
            compose.scrollTo("Enter the raffle")
            compose.tap("Enter the raffle")
            compose.waitFor("Entered: waiting for the draw")
            StubServers.platform!!.drawRaffle("ShopifyProductRaffle-8005")
            NetworkClient.refetchAll()
            compose.scrollTo("See the result")
            compose.tap("See the result")
            // The first commit's result pane (app.checkout.ui2.ContentPane): the winner's section, the result, the variant,
            // the pay-by day and the pay button.
            compose.waitFor("レザーベルト")
            compose.waitFor("Brown × 1")
            compose.waitFor("You have won")
            compose.scrollTo("Pay by")
            compose.scrollTo("Pay for your item")
        }
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
