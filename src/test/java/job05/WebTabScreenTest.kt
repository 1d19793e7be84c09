/*
 * Renders WebTabScreen with two web navigation items in a bare activity and inspects the WebViews
 * it creates. At first only the first item's page is present; after the second item's title is
 * clicked, the second page is among those loaded. Loads are read from Robolectric's WebView
 * shadow, so nothing goes over the network.
 */
package job05

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.navigation2.NavItems
import app.pelmeto.WebNavigationBarItem
import app.pelmeto.WebTabScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 5: the footer's web tab pages between its URLs through the first commit's WebPagerContent. */
@RunWith(RobolectricTestRunner::class)
class WebTabScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Collects every WebView in depth-first order and searches all children rather than stopping
     * at the first match, because after a switch more than one page may be in the tree.
     */
    private fun webViewsIn(view: View): List<WebView> = (view as? WebView)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { webViewsIn(group.getChildAt(it)) } }
        ?: emptyList()

    @Test
    fun eachTabLoadsItsPage() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val tabs = NavItems(listOf(WebNavigationBarItem("News", "https://shop.example/pages/news"),
            WebNavigationBarItem("Sale", "https://shop.example/pages/sale")))
        activity.setContent { with(ActionHandler(activity, rememberNavController())) { WebTabScreen(tabs) } }
        compose.waitForIdle()
        // single() fails if the screen composed more than one web view before any switch.
        val first = webViewsIn(activity.window.decorView).single()
        assertEquals("https://shop.example/pages/news", shadowOf(first).lastLoadedUrl)
        // SwitchFunction1 kind 10 set the page's web view up.
        assertTrue(first.settings.javaScriptEnabled)

        compose.onNodeWithText("Sale").performClick()
        compose.waitForIdle()
        val loaded = webViewsIn(activity.window.decorView).map { shadowOf(it).lastLoadedUrl }
        // The list of loaded URLs is the failure message, so a missing sale page shows every URL
        // that did load.
        assertTrue(loaded.toString(), "https://shop.example/pages/sale" in loaded)
        controller.destroy()
    }
}
