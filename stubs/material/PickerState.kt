// Stands for material3's DatePickerState (androidx.compose.material3.DatePickerState). selectableDates.setValue(dates) is
// the inlined rememberDatePickerState's re-apply of the dates (DatePickerStateImpl's setter, internal to material3): a
// state that PickerStateFactory or its saver made holds the dates it was made with, so the value is checked to be those.
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

typealias PickerState = androidx.compose.material3.DatePickerState

fun SelectableDates.setValue(dates: SelectableDates) =
    check(this == dates) { "a date picker state's selectable dates change only through material3" }
