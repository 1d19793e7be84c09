package job24

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import client.TestServers
import client.launchLoggedOut
import client.logInOnTheMyPage
import client.scrollTo
import client.tap
import client.waitFor
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 24 from the start: the my page's announcements button lists the customer's unread announcements, which are all
 * marked read; an announcement opens the first commit's announcement page (AnnouncementPageContent over
 * PageStateRenderer kind 13): a text one its date and message, a URL one the web content of its URL.
 */
@RunWith(RobolectricTestRunner::class)
class AnnouncementsScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun webViewsIn(view: View): List<WebView> = (view as? WebView)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { webViewsIn(group.getChildAt(it)) } }
        ?: emptyList()

    /** From the start: the my page's announcements button (its top bar) shows the list, once the customer is logged in. */
    private fun openTheList() {
        compose.logInOnTheMyPage()
        compose.waitFor("the announcements button") { compose.onAllNodes(hasContentDescription("Announcements")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("Announcements")).performClick()
    }

    @Test
    fun aTextAnnouncementOpensItsPage() {
        launchLoggedOut().use {
            openTheList()
            // The list's rows are LazyItemRenderer kind 10's (title and date); the text one is the third, below the fold.
            compose.scrollTo("Summer sale")
            compose.tap("Summer sale")
            // PageStateRenderer kind 13's text branch: the title, the date (formatDateText) and the message.
            compose.waitFor("the announcement's date") { compose.onAllNodes(hasText("2024/06/0", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            compose.waitFor("Up to 30% off until the end of the month.")
        }
    }

    @Test
    fun theAnnouncementsAreMarkedReadThenAUrlAnnouncementShowsItsPage() {
        launchLoggedOut().use { scenario ->
            openTheList()
            compose.waitFor("未読 3 件")
            compose.tap("すべて既読にする")
            compose.waitFor("未読 0 件")
            compose.tap("Store opening hours")
            // Kind 13's URL branch: the web content of the announcement's URL.
            compose.waitFor("the URL announcement's web page") {
                var loaded = emptyList<String?>()
                scenario.onActivity { loaded = webViewsIn(it.window.decorView).map { view -> shadowOf(view).lastLoadedUrl } }
                loaded.any { it?.endsWith("/pages/stores") == true }
            }
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
