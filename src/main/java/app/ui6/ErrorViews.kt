package app.ui6

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Composer
import app.action.ActionHandler

/** The compiled-form screens' error view: [ErrorContent] above the page. */
object ErrorViews {
    /** [showError] under the name app.navigation.ScreenContent uses (kind 23). */
    @JvmStatic
    fun render(handler: ActionHandler, error: Throwable, composer: Composer, changed: Int) = showError(handler, error, composer, changed)

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun showError(handler: ActionHandler, error: Throwable, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ErrorContent(handler, error) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [showError] under the name that ScreenContentLambda calls. */
    @JvmStatic
    fun errorContent(handler: ActionHandler, error: Throwable, composer: Composer, changed: Int) = showError(handler, error, composer, changed)

    /** [showError] under the name ScreenLambda uses. */
    @JvmStatic
    fun HandleError(handler: ActionHandler, error: Throwable, composer: Composer, changed: Int) = showError(handler, error, composer, changed)

    /**
     * [ErrorContent] for the login form, whose column fills its page from under the bar: in a dialog over the page, until
     * it is dismissed (a new error shows again).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun display(handler: ActionHandler, error: Throwable, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            var shown by remember(error) { mutableStateOf(true) }
            if (shown) AlertDialog({ shown = false }, { TextButton({ shown = false }) { Text("OK") } }, text = { ErrorContent(handler, error) })
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [showError] under the name the raffle result pane (app.checkout.ui2.ContentPane, app.widgets.ErrorBodyKt) calls. */
    @JvmStatic
    fun ErrorBody(handler: ActionHandler, error: Throwable, composer: Composer, changed: Int) = showError(handler, error, composer, changed)

    /** [showError] under the name ComposeScreenLambda calls. */
    @JvmStatic
    fun ErrorView(handler: ActionHandler, error: Throwable, composer: Composer, changed: Int) = showError(handler, error, composer, changed)

    @JvmStatic
    fun errorMessage(handler: ActionHandler, error: Throwable, composer: Composer, changed: Int) = showError(handler, error, composer, changed)

    /** A read that failed, with its retry (ComposeScreenLambda kind 9): modifier and message null take the defaults. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun RetryView(modifier: androidx.compose.ui.Modifier?, message: String?, onRetry: () -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Column(modifier ?: androidx.compose.ui.Modifier) {
                androidx.compose.material3.Text(message ?: "QRコードを読み取れませんでした")
                androidx.compose.material3.TextButton({ onRetry() }) { androidx.compose.material3.Text("もう一度読み取る") }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
