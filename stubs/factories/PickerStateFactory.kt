// Stands for material3's rememberDatePickerState init lambda (androidx.compose.material3): a new DatePickerState
// (DatePickerState(locale, …), the public factory) from the selected and displayed millis, year range, display mode
// (0 = Picker, 1 = Input) and selectable dates.
@file:OptIn(ExperimentalMaterial3Api::class)

package factories

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.util.Locale

class PickerStateFactory(
    private val selectedMillis: Long?,
    private val displayedMillis: Long?,
    private val yearRange: IntRange,
    private val displayMode: Int,
    private val selectableDates: SelectableDates,
    private val locale: Locale,
) : () -> DatePickerState {
    override fun invoke(): DatePickerState = DatePickerState(
        locale, selectedMillis, displayedMillis, yearRange,
        if (displayMode == 1) DisplayMode.Input else DisplayMode.Picker, selectableDates,
    )
}
