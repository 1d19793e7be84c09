/*
 * Object exposed to the SNS login page's scripts. Its annotated method lets the page report
 * errors, which are prefixed and written to the login's log.
 */
package fennetia.webview

import android.webkit.JavascriptInterface

import jp.co.makip.unisizesdk.FennetiaSnsLogin

class SnsLoginJsBridge(private val snsLogin: FennetiaSnsLogin) {

    private val onMessageReceived: (String) -> Unit = LogMessageLambda

    /**
     * Only methods with this annotation can be called from the page's JavaScript.
     */
    @JavascriptInterface
    fun fennetiaEnqueteErrorHandler(message: String) {
        val msg = "Javascript error: $message"
        snsLogin.log(msg)
    }
}
