package fennetia.webview

import android.webkit.ValueCallback

import jp.co.makip.unisizesdk.FennetiaEnquete

import kotlin.text.w_2

// Callback to the evaluateJavascript() of WebView.
class ScriptResultCallback(private val enquete: FennetiaEnquete) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        val msg = "JavaScript result: " + w_2.W(value!!, '"')
        enquete.log(msg)

        if ("ERROR" == value) {
            enquete.errorHandler(ErrorCode.FENNETIA_ENQUETE_WEB_VIEW_JAVASCRIPT_ERROR)
        } else if (enquete.listener != null) {
            throw NullPointerException()
        }
    }
}
