/*
 * Renders five ShopItemContent rows, indices 0 to 4, in a LazyColumn on a fresh activity, with a
 * handler that has no API clients. Two rows are tapped, and the intent Robolectric recorded for
 * each is checked to open a page under the given shop URL. No test servers are needed.
 */
package job20

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.mypage.ShopItemContent
import io.ktor.http.Url
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 20: the my page's policy links (ShopItemContent) open the shop's pages; an index past the last is the legal notice. */
@RunWith(RobolectricTestRunner::class)
class PolicyLinksTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun eachPolicyLinkOpensItsPageOfTheShop() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val handler = ActionHandler(activity, rememberNavController())
            // Index 4 lies past the last policy, so it also renders the legal notice.
            LazyColumn { items(5) { i -> with(ShopItemContent(i, handler, Url("https://shop.example/"))) { Content() } } }
        }
        compose.onNodeWithText("Privacy policy").performClick()
        // nextStartedActivity removes and returns the oldest recorded start, so each check reads
        // the intent from the tap just before it.
        assertEquals("https://shop.example/policies/privacy-policy", shadowOf(activity).nextStartedActivity.dataString)
        // Two rows carry the legal-notice title, so [1] taps the second one.
        compose.onAllNodesWithText("Legal notice (Specified Commercial Transactions Act)")[1].performClick()
        assertEquals("https://shop.example/policies/legal-notice", shadowOf(activity).nextStartedActivity.dataString)
        controller.destroy()
    }
}
