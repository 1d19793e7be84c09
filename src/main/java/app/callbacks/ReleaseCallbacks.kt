package app.callbacks

import android.webkit.WebView

/** A WebView leaving the composition (kind 25) is handed to the caller's [onClose]. */
class ReleaseCallbacks(private val kind: Int, private val onClose: (WebView) -> Unit) : (WebView) -> Unit {
    override fun invoke(view: WebView) = onClose(view)
}
