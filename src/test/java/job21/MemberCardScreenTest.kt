package job21

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.NavHostController
import analytics.CartScaffold
import app.action.ActionHandler
import app.navigation2.MobileAppInfoArgs
import app.navigation2.ProvideLinkSource
import app.ui5.AccountSession
import app.ui5.MemberCardScreen
import app.ui5.MemberCardSections
import app.navigation2.MemberCardArgs
import app.ui6.MobileAppInfoScreen
import app.ui6.ProductDetailScreenContainer
import app.ui6.RaffleResultScreen
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.launchLoggedOut
import client.logInOnTheMyPage
import client.scrollTo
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
import org.robolectric.annotation.Config
import platform.logIn

/**
 * Job 21 from the start: the my page's rank opens the member card (CustomerProgram: the first commit's MemberCardSections
 * page), its points row the point history (PointLogComposables). Then the member card pages as the dispatchers call them. CustomerProgram: the rank, its points earned, the
 * pending ones apart and what is left to the next rank, which it names; ErpAppCustomerProgram: the ERP app's points toward the next rank;
 * the member's code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class MemberCardScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun fromTheStartTheRankOpensTheMemberCardAndThePointsTheirHistory() {
        launchLoggedOut().use { scenario ->
            compose.logInOnTheMyPage()
            compose.tap("Silver")
            compose.waitFor("Earned: 1190 Points")
            compose.waitFor("Pending: 130 Points")
            compose.waitFor("Earn the Points shown above to reach Gold.")
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.scrollTo("Points history")
            compose.tap("Points history")
            compose.waitFor("Order #1001")
        }
    }

    @Test
    fun memberCardShowsTheRanksProgress() {
        val clients = ApiClientProvider(ServerSettings.load())
        val token = runBlocking { logIn(clients) }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        runBlocking { AccountSession.save(activity, token) }
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        activity.setContent { MemberCardSections.MemberCardScreen(handler) }
        compose.waitFor("To the next rank: 1810 Points")
        activity.setContent { ProvideLinkSource(handler) { with(handler) { MemberCardScreen() } } }
        compose.waitFor("Earned: 890 Points")
        compose.waitFor("To the next rank: 1810 Points")
        // The member's code (MembershipSection, as ComposableDestinations case 2 shows it): the customer's number, and
        // the page's view goes to the tracker.
        val views = CartScaffold.tracker.sent.size
        activity.setContent { MobileAppInfoScreen(handler, MobileAppInfoArgs()) }
        compose.waitFor("5001")
        org.junit.Assert.assertEquals(views + 1, CartScaffold.tracker.sent.size)
        // The ERP app's account page (ErpAccountEvent: the first commit's MemberCardScreens page): the ERP points card
        // (the stand-in's approved points) above the member card with the design's message.
        activity.setContent { RaffleResultScreen.RaffleResultContent(handler) }
        compose.waitFor("890 pt")
        compose.waitFor("Show this card at our stores.")
        // The member card route (MemberCardArgs, RouteComposable 19): the same first-commit page.
        activity.setContent { ProductDetailScreenContainer(handler, MemberCardArgs()) }
        compose.waitFor("Show this card at our stores.")
        controller.pause().stop().destroy()
        clients.close()
    }

    @Test
    fun aGuestsMemberCodeAsksToLogInAndItsOkOpensTheShopsSignUp() {
        // The first commit's log-in prompt (app.ui6.TitleBar) in MembershipSection for a guest: OK is ActionDispatcher
        // kind 20, the design's web sign-up page (the stand-in's account/register) in the device's browser.
        val clients = ApiClientProvider(ServerSettings.load())
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        activity.setContent { MobileAppInfoScreen(handler, MobileAppInfoArgs()) }
        compose.waitFor("Log in or sign up to see your member card.")
        compose.waitFor("Cancel")
        compose.tap("OK")
        val opened = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        org.junit.Assert.assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
        org.junit.Assert.assertTrue(opened.dataString!!.endsWith("account/register"))
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
