package actions

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The date picker's confirm button: hands the picked day (its millis), if one is picked, to [setDate] and closes the picker. */
@OptIn(ExperimentalMaterial3Api::class)
class PickerConfirmContent(
    private val state: DatePickerState,
    private val setDate: (Any?) -> Unit,
    private val closePicker: () -> Unit,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            TextButton(onClick = {
                // With no day picked the form keeps its date.
                state.selectedDateMillis?.let(setDate)
                closePicker()
            }) { Text("OK") }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
