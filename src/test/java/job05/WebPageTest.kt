package job05

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ui3.BrowserWebViewClient
import app.ui3.InitialWebContent
import app.ui3.WebContentState
import app.ui3.WebViewChromeClient
import app.ui3.WebViewState
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import com.garrerex.android.components.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Job 5 (web pages): the app's web view clients, and a signed-in customer's page opened from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun anotherSchemeGoesToTheSystemHttpLoadsInThePageAndTheTitleReachesTheState() = Robolectric.buildActivity(Activity::class.java).use { controller ->
        val activity = controller.setup().get()
        val view = WebView(activity)
        val state = WebContentState(InitialWebContent)
        val client = BrowserWebViewClient().apply { this.state = state; navigator = WebViewState() }
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://shop.example/pages/sale")))
        assertTrue(client.shouldOverrideUrlLoading(view, request("tel:0312345678")))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse("tel:0312345678"), started.action to started.data)
        // The chrome client keeps the title where the screens read it.
        WebViewChromeClient().apply { this.state = state }.onReceivedTitle(view, "Sale")
        assertEquals("Sale", state.pageUrl.value)
        view.destroy()
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aSignedInCustomersNextPageOpensThroughTheMultipassSignIn() {
        runBlocking { platform.logIn(ApiClientProvider(ServerSettings.load())) }
        val (first, next) = "http://127.0.0.1:18081/pages/journal" to "http://127.0.0.1:18081/pages/sale"
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setAction(Intent.ACTION_MAIN).putExtra("android_open_url", first)
        val loaded = ActivityScenario.launch<Activity>(intent).use { scenario ->
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            // The customer follows a link: the page's history changes as a device reports it.
            scenario.onActivity { activity ->
                val view = webViews(activity.window.decorView).single()
                view.loadUrl(next)
                shadowOf(view).pushEntryToHistory(first)
                shadowOf(view).pushEntryToHistory(next)
                view.webViewClient.doUpdateVisitedHistory(view, next, false)
            }
            var last: String? = null
            repeat(100) {
                ShadowLooper.idleMainLooper()
                scenario.onActivity { last = shadowOf(webViews(it.window.decorView).single()).lastLoadedUrl }
                if (last != next) return@use last // the redirect, or whatever else was loaded
                Thread.sleep(50)
            }
            last
        }!!
        assertTrue(loaded, loaded.startsWith("http://127.0.0.1:18081/account/login/multipass/"))
        // The storefront signs the customer in and sends the page on.
        val connection = URL(loaded).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        assertEquals(302 to next, connection.responseCode to connection.getHeaderField("Location"))
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
