package app.ui3

import android.webkit.WebView
import androidx.compose.runtime.snapshotFlow

suspend fun WebViewFlowCollector(
    owner: WebContentState,
    webView: WebView
) {
    // Observe the state as a snapshot flow
    val contentFlow = snapshotFlow(WebContentStateLambda(owner, 2))

    // Apply each emitted value to the WebView
    val collector = WebViewCollector(webView, 0)
    // Suspends until the calling scope is cancelled; snapshotFlow emits only when the read value
    // differs from the last one.
    contentFlow.collect(collector)

}
