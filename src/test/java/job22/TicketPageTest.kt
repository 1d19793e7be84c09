package job22

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import client.TestServers
import client.launchLoggedOut
import client.logInOnTheMyPage
import client.scrollTo
import client.tap
import client.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 22 from the start: the my page's Coupons action opens the shop's coupons, whose code a tap copies (the first
 * commit's ActionDispatcher kind 22); its Tickets row (ticketMenuItem) the customer's tickets, one of which is used.
 */
@RunWith(RobolectricTestRunner::class)
class TicketPageTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun count(text: String, substring: Boolean = false) = compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().size

    @Test
    fun fromTheMyPageACouponsCodeIsCopiedAndATicketUsedShowsUsed() {
        launchLoggedOut().use { scenario ->
            compose.logInOnTheMyPage()
            compose.scrollTo("Coupons")
            compose.tap("Coupons")
            // A coupon's row is the first commit's LazyListItemLambda (its last kind); the page then shows the copied code.
            compose.tap("Copy code WELCOME10")
            compose.waitFor("Copied: WELCOME10")
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.scrollTo("Tickets")
            compose.tap("Tickets")
            compose.waitFor("the tickets are listed") { count("Use this ticket") == 2 }
            // A ticket's row is the first commit's LazyItemRenderer kind 1: its title and description.
            compose.waitFor("500 yen off an order of 5,000 yen or more.")
            compose.onAllNodesWithText("Use this ticket")[0].performClick()
            // The used ticket's button is the first commit's offline use row: "Used on" and the day.
            compose.waitFor("the ticket is used") { count("Used on ", substring = true) == 1 }
            assertEquals(1, count("Use this ticket"))
            compose.scrollTo("Expired")
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
