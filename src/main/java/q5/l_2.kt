// The app's own suspend lambdas under an obfuscated name (no library class): a read-only field's tap.
package q5

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The country field's effect (app.ui3.ContentLambda kind 5): each tap on the field ([source]'s press released) sets
 * [open] to true, which opens the country list. The third argument is the compiled form's continuation (none).
 */
@Suppress("UNUSED_PARAMETER")
fun l_2(source: InteractionSource, open: MutableState<Boolean>, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    source.interactions.collect { if (it is PressInteraction.Release) open.value = true }
}
