package app.ui3

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.defaults.DefaultCallbacks

/**
 * WebViewScreens.kt's composables as the compiled-form callers name them (BoxConstraintsContent, WebPagerContent):
 * an object whose members take the composer, the changed flags and the defaults mask, and hand on to the file's
 * WebViewLayout, WebViewTopBar and WebViewContent. A set bit of the mask means that argument (the handler is argument 0) takes
 * WebViewContent's default.
 */
object WebViewScreens {
    /** The file's LocalWebState. */
    @JvmStatic
    val LocalWebState get() = app.ui3.LocalWebState

    /** WebViewLayout: the web view laid out with [params], its back handling, file chooser and dialogs. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun Content(
        handler: ActionHandler, state: WebContentState, params: FrameLayout.LayoutParams, modifier: Modifier,
        enabled: Boolean, navigator: WebViewState, onOpen: Function1<*, *>, onClose: Function1<*, *>,
        errorCode: BrowserWebViewClient, chromeClient: WebViewChromeClient, onUpdate: Function1<*, *>?,
        onClick: Function1<*, *>, composer: Composer, changed: Int, changed1: Int,
    ) {
        val layout: @Composable () -> Unit = {
            with(handler) {
                WebViewLayout(
                    state, params, modifier, enabled, navigator, onOpen as (WebView) -> Unit, onClose as (WebView) -> Unit,
                    errorCode, chromeClient, onUpdate as ((Context) -> WebView)?, onClick as (WebView) -> Unit,
                )
            }
        }
        (layout as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The web view's JavaScript dialog (WebViewTopBar): its message, OK and Cancel. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun WebViewTopBar(title: String, onBack: Function0<*>, onClose: Function0<*>, composer: Composer, changed: Int) {
        val dialog: @Composable () -> Unit = { app.ui3.WebViewTopBar(title, onBack as () -> Unit, onClose as () -> Unit) }
        (dialog as (Composer, Int) -> Unit)(composer, 0)
    }

    /** WebViewContent: the web view in a box that fills its constraints; [defaults] picks the arguments that take their default. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun WebViewContent(
        handler: ActionHandler, state: WebContentState, modifier: Modifier?, enabled: Boolean, navigator: WebViewState?,
        onOpen: Function1<*, *>, onClose: Function1<*, *>?, errorCode: BrowserWebViewClient?,
        chromeClient: WebViewChromeClient?, onUpdate: Function1<*, *>?, onClick: Function1<*, *>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun default(index: Int) = defaults and (1 shl index) != 0
        val content: @Composable () -> Unit = {
            with(handler) {
                WebViewContent(
                    state = state,
                    modifier = if (default(2)) Modifier else modifier ?: Modifier,
                    enabled = if (default(3)) true else enabled,
                    navigator = if (default(4) || navigator == null) rememberWebController() else navigator,
                    onOpen = onOpen as (WebView) -> Unit,
                    onClose = if (default(6) || onClose == null) remember { DefaultCallbacks<Unit>(25) } else onClose as (WebView) -> Unit,
                    errorCode = if (default(7) || errorCode == null) remember { BrowserWebViewClient() } else errorCode,
                    chromeClient = if (default(8) || chromeClient == null) remember { WebViewChromeClient() } else chromeClient,
                    onUpdate = if (default(9)) null else onUpdate as ((Context) -> WebView)?,
                    onClick = if (default(10) || onClick == null) remember { DefaultCallbacks<Unit>(26) } else onClick as (WebView) -> Unit,
                )
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
