package pickers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The date picker dialog's content by kind: kind 0 is material3's DatePicker over [state], in the dialog's [colors]. */
@OptIn(ExperimentalMaterial3Api::class)
class PickerContent(
    private val kind: Int,
    private val state: DatePickerState,
    private val colors: DatePickerColors,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { DatePicker(state, colors = colors) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
