// Stands for the size-survey SDK's survey web view (jp.co.makip.unisizesdk.FennetiaEnquete), which no registry serves: a plain WebView with the members the app calls.
package jp.co.makip.unisizesdk

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.webkit.WebView
import fennetia.webview.ErrorCode

open class FennetiaEnquete @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    /** The host's result listener, if one was set. */
    var listener: Any? = null

    fun log(message: String) {
        Log.d("FennetiaEnquete", message)
    }

    /** Reports a failure of the survey page; the stand-in only logs it. */
    fun errorHandler(code: ErrorCode) {
        log(code.name)
    }
}
