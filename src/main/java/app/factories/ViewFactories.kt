package app.factories

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import app.ui3.BrowserWebViewClient
import app.ui3.WebContentState
import app.ui3.WebViewChromeClient

/**
 * Makes a page's WebView (kind 7): the caller's factory or a plain WebView, handed to [onOpen], laid out with
 * [params], its saved state restored, the app's clients set, then published as the state's webView.
 */
class ViewFactories(
    private val factory: ((Context) -> WebView)?,
    private val onOpen: (WebView) -> Unit,
    private val params: FrameLayout.LayoutParams,
    private val state: WebContentState,
    private val chromeClient: WebViewChromeClient,
    private val client: BrowserWebViewClient,
    private val kind: Int,
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        val view = factory?.invoke(context) ?: WebView(context)
        onOpen(view)
        view.layoutParams = params
        state.savedState?.let { view.restoreState(it) }
        view.webChromeClient = chromeClient
        view.webViewClient = client
        state.webView.value = view
        return view
    }
}
