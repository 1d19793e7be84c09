package app.ui3

import android.webkit.JsResult

/** What a web page asks the screen to show: an error, a download, or a JavaScript confirm that waits on its answer. */
sealed class WebEvent {
    class Error : WebEvent()
    class Download : WebEvent()
    typealias ToastMessage = JsResult
}
