package app.ui3

import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class WebViewState {
    /**
     * With replay = 1, a collector that attaches late still receives the most recent action.
     */
    internal val channel = MutableSharedFlow<WebViewAction>(replay = 1)
    internal val canGoBack = mutableStateOf(false)
    internal val loading = mutableStateOf(false)

    // Collects the actions on the main thread for as long as the caller stays active.
    internal suspend fun load(wv: WebView): Nothing {
        withContext(Dispatchers.Main) {
            channel.collect(WebViewCollector(wv, 1))
        }
    }
}
