// Stands for the size-survey SDK's SNS log-in web view (jp.co.makip.unisizesdk.FennetiaSnsLogin), which no registry serves: a plain WebView with the members the app calls.
package jp.co.makip.unisizesdk

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.webkit.WebView

open class FennetiaSnsLogin @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    /** The host's listener (the survey's com.google.android.gms.internal.measurement.L1_2 kind 6), told of a failed log-in. */
    var listener: Any? = null
        private set

    /** The SDK's two page-state flags, which the host clears before it shows the page. */
    var a: Boolean = false
    var b: Boolean = false

    fun setListener(listener: Any?) {
        this.listener = listener
    }

    fun log(message: String) {
        Log.d("FennetiaSnsLogin", message)
    }

    /** A step of the SDK's set-up (addInterfaceToJavaScript(), setupParam(), show()); the stand-in logs it. */
    fun a(step: String) {
        log(step)
    }
}
