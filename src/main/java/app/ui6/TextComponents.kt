package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui3.TextLambda

object TextComponents {
    /**
     * A styled text in compiled form, restarted through the first commit's app.ui3.TextLambda (index 0): [text] in the
     * theme's body style, then [style] (a compiled-form composable lambda drawn under it, when given).
     */
    @Suppress("UNCHECKED_CAST", "FunctionName")
    @JvmStatic
    fun STYLED_TEXT(text: String?, style: H0.e_2?, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(-1102339117)
        val body: @Composable () -> Unit = {
            Column {
                Text(text ?: "", style = MaterialTheme.typography.bodyMedium)
                style?.invoke(currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(restart, 0)
        restart.endRestartGroup()?.updateScope(TextLambda(text, style, changed, 0) as (Composer, Int) -> Unit)
    }
}
