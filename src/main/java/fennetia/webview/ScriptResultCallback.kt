/*
 * Receives the result of the script run when the survey page finishes and logs it without its
 * quotes. An ERROR result is reported to the survey as a JavaScript error.
 */
package fennetia.webview

import android.webkit.ValueCallback

import jp.co.makip.unisizesdk.FennetiaEnquete


// Callback to the evaluateJavascript() of WebView.
class ScriptResultCallback(private val enquete: FennetiaEnquete) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        val msg = "JavaScript result: " + value!!.trim('"')
        enquete.log(msg)

        // evaluateJavascript returns JSON, so a string result arrives quoted; for example "ERROR"
        // is trimmed to ERROR before the comparison.
        if ("ERROR" == value.trim('"')) {
            enquete.errorHandler(ErrorCode.FENNETIA_ENQUETE_WEB_VIEW_JAVASCRIPT_ERROR)
        } else if (enquete.listener != null) {
            throw NullPointerException()
        }
    }
}
