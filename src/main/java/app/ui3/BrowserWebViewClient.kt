/*
 * Bridges WebView callbacks into observable state kept in two lateinit holders, `state` and
 * `navigator`. Both must be assigned before the WebView delivers its first callback; otherwise an
 * UninitializedPropertyAccessException is thrown. A page start records zero progress and clears
 * the error list, URL and favicon. A page finish replaces the progress with the finished value.
 * Resource errors are appended to the list cleared at each start, and history updates refresh the
 * back-navigation flag.
 */
package app.ui3

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui3.LoadProgress as PageLoadingState
import app.ui3.PageTitle.Finished as PageFinishedState
import app.ui3.WebContentState as BrowserState
import app.ui3.WebViewErrorInfo as WebResourceErrorInfo
import app.ui3.WebViewState as BrowserNavigator

class BrowserWebViewClient : WebViewClient() {
    lateinit var state: BrowserState
    lateinit var navigator: BrowserNavigator

    override fun doUpdateVisitedHistory(view: WebView, url: String?, force: Boolean) {
        super.doUpdateVisitedHistory(view, url, force)
        navigator.canGoBack.value = view.canGoBack()
        navigator.loading.value = view.canGoForward()
    }

    override fun onPageFinished(view: WebView, str: String?) {
        super.onPageFinished(view, str)
        state.pageTitle.value = PageFinishedState
    }

    override fun onPageStarted(view: WebView, str: String?, favicon: Bitmap?) {
        super.onPageStarted(view, str, favicon)
        state.pageTitle.value = PageLoadingState(0f)
        // Errors left from the previous page are dropped here, so the list holds only those of the
        // page now loading.
        state.scrollBridge.clear()
        state.pageUrl.value = null
        state.favicon.value = null
        state.webContent.value = str
    }

    override fun onReceivedError(view: WebView, webResourceRequest: WebResourceRequest?, webResourceError: WebResourceError?) {
        super.onReceivedError(view, webResourceRequest, webResourceError)
        // Only non-null errors are recorded, while the request may still be null inside the stored
        // info.
        if (webResourceError != null) {
            state.scrollBridge.add(WebResourceErrorInfo(webResourceRequest, webResourceError))
        }
    }

    // Links that are not http(s) are handed to the system instead of the WebView
    override fun shouldOverrideUrlLoading(view: WebView?, webResourceRequest: WebResourceRequest?): Boolean {
        val uri = webResourceRequest?.url?.toString()
        // Returning false lets the WebView load the URL itself, and this covers a missing request
        // too. For example, "tel:123" is neither http nor https, so it is sent to the intent
        // below.
        if (uri == null || uri.startsWith("http://") || uri.startsWith("https://")) {
            return false
        }
        try {
            view?.context?.startActivity(Intent("android.intent.action.VIEW", Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
        }
        // True is returned even when no app handles the scheme and the exception was swallowed, so
        // the WebView never tries to load such a link itself.
        return true
    }
}
