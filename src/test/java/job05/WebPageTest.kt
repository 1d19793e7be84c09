/*
 * Two separate checks. The first drives BrowserWebViewClient and WebViewChromeClient by hand with
 * a stub WebResourceRequest; both share one WebContentState, so the title can be read back, and
 * the shadow activity shows which intents were started. The second logs in through the platform
 * client and asks the platform for a redirect URL for a page. It then calls the storefront stub
 * directly to see where that redirect leads.
 */
package job05

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.ui3.BrowserWebViewClient
import app.ui3.InitialWebContent
import app.ui3.WebContentState
import app.ui3.WebViewChromeClient
import app.ui3.WebViewState
import app.input.UrlQueryInput
import app.model.UrlQuery
import app.ui5.NetworkClient
import app.ui6.UrlHandler
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import java.net.HttpURLConnection
import java.net.URL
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

/** Job 5 (web pages): the app's web view clients, and the multipass sign-in that the web view runs for a signed-in customer. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    /**
     * A minimal main-frame GET request with a gesture and no headers; only the URL differs between
     * calls.
     */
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
        // false leaves the https page to the WebView. true means the client took the URL over, and
        // for tel: that meant starting a view intent, which is read next.
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://shop.example/pages/sale")))
        assertTrue(client.shouldOverrideUrlLoading(view, request("tel:0312345678")))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse("tel:0312345678"), started.action to started.data)
        // A scheme that no installed app takes is kept from the page too, and the app goes on.
        shadowOf(activity.application).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(view, request("unknown-scheme:sale")))
        // The chrome client keeps the title where the screens read it.
        WebViewChromeClient().apply { this.state = state }.onReceivedTitle(view, "Sale")
        assertEquals("Sale", state.pageUrl.value)
        view.destroy()
    }

    @Test
    fun aSignedInCustomersPageOpensThroughTheMultipassSignIn() = runBlocking {
        val clients = ApiClientProvider(ServerSettings.load())
        // The login comes first so that the multipass redirect is created for a signed-in
        // customer.
        platform.logIn(clients)
        val page = "http://127.0.0.1:18081/pages/sale"
        // UrlHandler.of turns the page into the query input; data!! fails the test if the platform
        // returns no data.
        val data = NetworkClient.execute(clients.apiClient, UrlQuery(UrlQueryInput(UrlHandler.of(page)))).data!!
        val redirect = data.mobileAppMultipassRedirectURLCreate.redirectURL.toString()
        // The storefront signs the customer in and sends the page on.
        val connection = URL(redirect).openConnection() as HttpURLConnection
        // Redirects are not followed, so the first response's 302 status and its Location header
        // can be read directly.
        connection.instanceFollowRedirects = false
        assertEquals(302 to page, connection.responseCode to connection.getHeaderField("Location"))
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
