/*
 * Renders WebPagePreview for an OpenLinkEvent in a bare ComponentActivity, then walks the window's
 * view tree to find the WebView the composable created. Through Robolectric's shadow, it checks
 * which URL that view was asked to load and that its settings enable JavaScript. No servers are
 * started, since the shadow records the load without fetching anything.
 */
package job05

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.navigation2.OpenLinkEvent
import app.ui6.WebPagePreview
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 5: the in-app browser's screen (the OpenLinkEvent route) opens the route's page in a web view with JavaScript on. */
@RunWith(RobolectricTestRunner::class)
class WebPageScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Depth-first search: a WebView returns itself, a ViewGroup returns the first match among its
     * children in index order, and any other view, or a group with no match, gives null.
     */
    private fun webViewIn(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webViewIn(group.getChildAt(it)) } }

    @Test
    fun theRoutesPageLoadsInTheWebView() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val url = "https://shop.example/pages/sale"
        activity.setContent { with(ActionHandler(activity, rememberNavController())) { WebPagePreview(OpenLinkEvent(url)) } }
        compose.waitForIdle()
        val webView = webViewIn(activity.window.decorView)!!
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals(true, webView.settings.javaScriptEnabled)
        controller.destroy()
    }
}
