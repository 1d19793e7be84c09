package job20

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation2.AnnouncementsRoute
import app.navigation2.CustomerProgramEvent
import app.navigation2.CustomerTicketsEvent
import app.navigation2.ShopifyPointLogEvent
import app.navigation2.LocalizationRoute
import app.action.ActionHandler
import app.ui5.AccountSession
import app.ui6.SettingsScreens
import app.mypage.myPageMenuContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.tap
import client.waitFor
import client.logIn
import client.launchLoggedOut
import client.scrollTo
import kotlinx.coroutines.runBlocking
import android.os.Looper
import org.junit.After
import org.junit.AfterClass
import org.robolectric.Shadows.shadowOf
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 20 through the my page that AccountRoute shows (SettingsScreens, the first commit's app.mypage.MyPageItemsContent,
 * its page app.mypage.ComposeScreenLambda kind 0 and its list app.membership.ui.MembershipListContent):
 * from the start, a logged-in customer's points, rank, customer actions and menu rows; its rows open their pages.
 */
@RunWith(RobolectricTestRunner::class)
class MyPageScreenTest {
    // Runs what the test left queued on the main looper (AndroidUiDispatcher's dispatch of Compose's global snapshot
    // applier, after a late state write): Robolectric drops it between tests, which leaves the applier stalled and the
    // next test's Compose never idle (AppNotIdleException with the global snapshot's changes pending).
    @After fun runQueuedMainWork() = shadowOf(Looper.getMainLooper()).idle()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun fromTheStartTheMyPageShowsTheCustomersPointsRankActionsAndDeletesTheCache() {
        launchLoggedOut().use {
            compose.tap("My page")
            compose.logIn("hanako@example.com", "hanako-pass1")
            // The first commit's list (app.membership.ui.MembershipListContent: the chips, MyPageComposeLambda 21, the rank
            // row, MyPageItemsContent 8-11), then MyPageItemContent's rows.
            compose.waitFor("890 pt")
            listOf("Silver", "1810 pt to the next rank", "Coupons", "Tickets", "Favourite products", "Language and currency",
                "Announcement notifications", "Delete cache")
                .forEach { compose.scrollTo(it) }
            // Delete cache: ConfirmCoroutine drops the cached answers, then says so.
            compose.tap("Delete cache")
            compose.waitFor("The cache has been deleted.")
        }
    }

    @Test
    fun aGuestLogsInOnTheMyPageAndStaysThereThenOpensThePointHistoryMemberCardAnnouncementsTicketsAndLanguageAndCurrency() {
        lateinit var nav: NavHostController
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        runBlocking { AccountSession.logOut(ActionHandler(activity, NavHostController(activity), clients)) }
        activity.setContent {
            nav = rememberNavController()
            val handler = remember { ActionHandler(activity, nav, clients) }
            NavHost(nav, startDestination = "home") {
                composable("home") { Text("home") }
                composable("my page") { SettingsScreens.SettingsContent(handler) }
                composable<LocalizationRoute> { Text("country and language") }
                composable<CustomerTicketsEvent> { Text("the tickets") }
                composable<ShopifyPointLogEvent> { Text("the point history") }
                composable<CustomerProgramEvent> { Text("the member card") }
                composable<AnnouncementsRoute> { Text("the announcements") }
            }
        }
        compose.runOnIdle { nav.navigate("my page") }

        compose.logIn("hanako@example.com", "hanako-pass1")
        compose.waitFor("890 pt")
        // A row, scrolled to, opens its page; back returns to the my page.
        fun opens(row: String, page: String) {
            // On its return the page shows its last answer at once (the rows stay) while it asks again.
            compose.scrollTo(row)
            compose.tap(row)
            compose.waitFor(page)
            compose.runOnIdle { nav.popBackStack() }
        }
        // The points row opens the point history and the rank the member card (job 21); a customer action opens its
        // page by its kind (job 24).
        opens("Points history", "the point history")
        opens("Silver", "the member card")
        opens("Announcements", "the announcements")
        opens("Tickets", "the tickets")
        opens("Language and currency", "country and language")
        controller.pause().stop().destroy()
        clients.close()
    }

    @Test
    fun theMenuPageShowsTheFirstCommitsProductListWithItsMenuRows() {
        // The menu on its own page (app.mypage.myPageMenuContent): the first commit's ProductListContent, whose menu rows
        // are MyPageItemsContent 12-15.
        val clients = ApiClientProvider(ServerSettings.load())
        val token = runBlocking { platform.logIn(clients) }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        runBlocking { AccountSession.save(activity, token) }
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        activity.setContent { myPageMenuContent(handler)(PaddingValues(0.dp)) }
        listOf("Tickets", "Favourite products", "Language and currency").forEach { compose.scrollTo(it) }
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
