package app.pelmeto

import Se.v_2
import Se.w_2
import android.webkit.WebView
import app.navigation2.NavItems
import app.ui3.WebContentState
import z0.U_2

/**
 * When no saved WebView state exists, loads the tab URL into the WebView
 * only if it differs from the last loaded URL.
 */
class WebViewUrlLoader(
    val webViewState: WebContentState,
    val navItems: NavItems,
    val index: Int,
    val lastUrlState: U_2<w_2?>
) : Function1<WebView, Unit> {
    override fun invoke(webView: WebView) {
        val state = webViewState.savedState
        // A non-empty saved state skips loading, so a restored WebView is not overwritten by the
        // tab URL.
        if (state == null || state.isEmpty()) {
            val currentUrl = lastUrlState.value
            val items = navItems.items
            val tabUrl = (items[index] as WebNavigationBarItem).url
            val parsedUrl = v_2().d(null, tabUrl).a()
            // The w_2 values are compared, not raw strings; the stored value is replaced only
            // after loadUrl is called.
            if (currentUrl != parsedUrl) {
                webView.loadUrl((navItems.items[index] as WebNavigationBarItem).url)
                val items2 = navItems.items
                val newUrl = (items2[index] as WebNavigationBarItem).url
                lastUrlState.value = v_2().d(null, newUrl).a()
            }
        }
    }
}
