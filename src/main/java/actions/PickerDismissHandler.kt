package actions

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.datetime.Instant
import time.toEpochMillis

/** Kind 17: the date picker dismissed: the picker goes back to the form's date, and closes. */
@OptIn(ExperimentalMaterial3Api::class)
class PickerDismissHandler(
    private val state: DatePickerState,
    private val date: Instant?,
    private val closePicker: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.selectedDateMillis = date?.toEpochMillis()
        closePicker()
    }
}
