package actions

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.actions.ActionDispatcher
import app.ui3.ComposableTokens

/**
 * The date picker's confirm button: its tap is the first commit's ActionDispatcher kind 18 (the picked day, if one is
 * picked, handed to [setDate] as an Instant, then the picker closed), its label ComposableTokens.hiddenLambda (OK).
 */
@OptIn(ExperimentalMaterial3Api::class)
class PickerConfirmContent(
    private val state: DatePickerState,
    private val setDate: (Any?) -> Unit,
    private val closePicker: () -> Unit,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            TextButton(onClick = ActionDispatcher(state, setDate, closePicker, 18) as () -> Unit) {
                ComposableTokens.hiddenLambda.invoke(this, currentComposer, 0)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
