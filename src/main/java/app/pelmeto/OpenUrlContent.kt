package app.pelmeto

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.web.LocalBackDispatcher
import z0.o_2

/**
 * Composable content that opens a URL, chosen by [kind]. Kind 7 is MainActivity's root content: the app's theme
 * over a full-screen surface, which opens the URL that the launching intent handed over ([payload], a String or
 * null) in a web page whose back steps go through the activity's back dispatcher.
 */
class OpenUrlContent(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Function2<o_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: o_2, changed: Int) {
        val content: @Composable () -> Unit = {
            when (kind) {
                else -> RootContent(payload as String?)
            }
        }
        (content as (o_2, Int) -> Unit)(composer, changed)
    }
}

@Composable
private fun RootContent(pendingUrl: String?) {
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            if (pendingUrl != null) {
                UrlPage(pendingUrl)
            }
        }
    }
}

/** The page at [url] in a WebView; back goes to the page's previous entry while it has one. */
@Composable
private fun UrlPage(url: String) {
    val dispatcher = LocalBackDispatcher.current
    val webView = remember(url) { arrayOfNulls<WebView>(1) }
    DisposableEffect(dispatcher, url) {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val view = webView[0]
                if (view != null && view.canGoBack()) {
                    view.goBack()
                } else {
                    isEnabled = false
                    dispatcher?.onBackPressed()
                }
            }
        }
        dispatcher?.addCallback(callback)
        onDispose { callback.remove() }
    }
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                webViewClient = WebViewClient()
                loadUrl(url)
                webView[0] = this
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
}
