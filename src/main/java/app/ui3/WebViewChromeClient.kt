/*
 * Forwards WebView chrome callbacks into a WebContentState, which must be assigned to the lateinit
 * state before any callback reads it. Confirm dialogs store their result and message and raise the
 * visibility flag. Progress updates the load state until that state is Finished. Icons, titles and
 * file-chooser requests are written into further state values for the UI to observe.
 */
package app.ui3

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.ui3.PageTitle as LoadState

class WebViewChromeClient : WebChromeClient() {
    lateinit var state: WebContentState

    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        if (view == null) return true
        if (message != null && result != null) {
            state.consoleMessage.value = result
            state.progressText.value = message
            state.progressVisible.value = true
            return true
        }
        return false
    }

    override fun onProgressChanged(
        webView: WebView,
        newProgress: Int,
    ) {
        super.onProgressChanged(webView, newProgress)
        // Once the load state is Finished, later progress reports are dropped so they cannot
        // overwrite it.
        if (state.pageTitle.value is LoadState.Finished) return
        state.pageTitle.value = LoadProgress(newProgress / 100.0f)
    }
    override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
        super.onReceivedIcon(view, icon)
        state.favicon.value = icon
    }
    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        state.pageUrl.value = title
    }
    override fun onShowFileChooser(view: WebView?, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?): Boolean {
        // A pending chooser callback is answered with null first, so the earlier request completes
        // before it is replaced.
        state.filePicker.value?.onReceiveValue(null)
        state.filePicker.value = null
        state.filePicker.value = callback
        state.fullscreen.value = true
        return true
    }
}
