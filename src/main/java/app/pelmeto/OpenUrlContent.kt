package app.pelmeto

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.ui3.WebViewContent
import app.ui3.rememberWebViewState
import z0.o_2

/**
 * Composable content that opens a URL, chosen by [kind]. Kind 7 is MainActivity's root content: the app's theme
 * over a full-screen surface, which opens the URL that the launching intent handed over ([payload], a String or
 * null) in the app's web view (back steps through the page's history first).
 */
class OpenUrlContent(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Function2<o_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: o_2, changed: Int) {
        val content: @Composable () -> Unit = {
            when (kind) {
                else -> RootContent(payload as String?)
            }
        }
        (content as (o_2, Int) -> Unit)(composer, changed)
    }
}

@Composable
private fun RootContent(pendingUrl: String?) {
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            if (pendingUrl != null) {
                UrlPage(pendingUrl)
            }
        }
    }
}

/** The page at [url] in the app's WebViewContent, with the ActionHandler it runs in. */
@Composable
private fun UrlPage(url: String) {
    val context = LocalContext.current
    val navController = rememberNavController()
    val handler = remember(context, navController) { ActionHandler(context, navController) }
    with(handler) {
        WebViewContent(
            state = rememberWebViewState(url),
            modifier = Modifier.fillMaxSize(),
            onOpen = { it.settings.javaScriptEnabled = true },
        )
    }
}
