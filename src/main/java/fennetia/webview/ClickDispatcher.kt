package fennetia.webview

import android.app.Activity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import jp.co.makip.unisizesdk.FennetiaEnquete

/**
 * Kind 0: the SNS log-in overlay's close button over the size survey. The file's other kinds, the chat SDK's own click
 * handlers that R8 merged into this class, are in MergedClickDispatcher.kt, which stays out of the build.
 */
class ClickDispatcher(private val kind: Int, private val target: Any, private val argument: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Tear down the WebView inside the custom view and detach the custom view.
                val enquete = target as FennetiaEnquete
                val chromeClient = argument as EnqueteChromeClient
                enquete.log("FennetiaSnsLoginView > setOnClickListener")
                val customView = chromeClient.customView
                if (customView != null) {
                    val webView = customView.findViewById<WebView>(2131362871)
                    if (webView != null) {
                        webView.stopLoading()
                        webView.loadUrl("about:blank")
                        webView.webViewClient = WebViewClient()
                        webView.webChromeClient = WebChromeClient()
                        webView.removeAllViews()
                        webView.destroy()
                    }
                }
                val context = enquete.context
                (context as Activity).findViewById<FrameLayout>(android.R.id.content)?.removeView(chromeClient.customView)
                chromeClient.customView = null
            }
        }
    }
}
