package datepicker

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

/** A picked date ([selectedDate], the start of the picked day in the device's zone, as the forms give it) and [open], which shows the picker. */
class DatePickerState(initial: Instant?) {
    var selectedDate: Instant? by mutableStateOf(initial)
    var showing: Boolean by mutableStateOf(false)
    val open: () -> Unit = { showing = true }
}

/** The date picker of a form, starting at [initial]; its dialog shows while [DatePickerState.showing]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberDatePicker(initial: Instant?): DatePickerState {
    val state = remember(initial) { DatePickerState(initial) }
    if (state.showing) {
        // The picker's dates are UTC days: it is handed the device's day and its answer turned back into one.
        val zone = TimeZone.currentSystemDefault()
        val picker = rememberDatePickerState(initialSelectedDateMillis =
            state.selectedDate?.toLocalDateTime(zone)?.date?.atStartOfDayIn(TimeZone.UTC)?.toEpochMilliseconds())
        DatePickerDialog(
            onDismissRequest = { state.showing = false },
            confirmButton = {
                TextButton({
                    picker.selectedDateMillis?.let {
                        state.selectedDate = Instant.fromEpochMilliseconds(it).toLocalDateTime(TimeZone.UTC).date.atStartOfDayIn(zone)
                    }
                    state.showing = false
                }) { Text("OK") }
            },
        ) { DatePicker(picker) }
    }
    return state
}
