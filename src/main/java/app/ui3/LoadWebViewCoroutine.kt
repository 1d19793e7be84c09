/*
 * A suspend function that only passes webView to webViewTryItController.load.
 */
package app.ui3

import android.webkit.WebView

suspend fun loadWebView(webViewTryItController: WebViewState, webView: WebView) {
	webViewTryItController.load(webView)
}
