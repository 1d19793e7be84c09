package app.ui3

import android.webkit.WebView
import kotlinx.coroutines.flow.FlowCollector

/** Hands what a page is asked to show to its [webView]: the state's content (kind 0) or the navigator's actions (kind 1). */
class WebViewCollector(private val webView: WebView, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is UrlWithHeaders -> webView.loadUrl(value.url, value.additionalHttpHeaders)
            is LoadUrl -> webView.loadUrl(value.url, value.additionalHttpHeaders)
            else -> Unit
        }
    }
}
