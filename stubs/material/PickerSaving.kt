// Stands for the save half of material3's DatePickerStateImpl.Saver (androidx.compose.material3; the class is private to
// the library): a date picker state as the list its restore half (foundation.RestoreLambda kind 23) reads back: the
// selected and displayed millis, the year range's ends and the display mode (0 = Picker, 1 = Input).
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.saveable.SaverScope

object PickerSaving {
    @JvmField
    val SAVE: SaverScope.(Any?) -> Any? = { value ->
        val state = value as DatePickerState
        listOf(
            state.selectedDateMillis, state.displayedMonthMillis, state.yearRange.first, state.yearRange.last,
            if (state.displayMode == DisplayMode.Input) 1 else 0,
        )
    }
}
