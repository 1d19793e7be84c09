// Stands for the size-survey SDK's SNS log-in web view (jp.co.makip.unisizesdk.FennetiaSnsLogin), which no registry serves: a plain WebView with the members the app calls.
package jp.co.makip.unisizesdk

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.webkit.WebView

open class FennetiaSnsLogin @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    fun log(message: String) {
        Log.d("FennetiaSnsLogin", message)
    }
}
