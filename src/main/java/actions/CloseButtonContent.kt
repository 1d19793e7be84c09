package actions

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui3.ComposableTokens

/** A dialog's close button by kind: kind 6 is the date picker's, which calls [close]; its label ComposableTokens.visibleLambda (CANCEL). */
class CloseButtonContent(private val kind: Int, private val close: () -> Unit) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            TextButton(onClick = { close() }) { ComposableTokens.visibleLambda.invoke(this, currentComposer, 0) }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
