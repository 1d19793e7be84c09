// Stands for material3's DatePickerDefaults (androidx.compose.material3.DatePickerDefaults): YEAR_RANGE = YearRange,
// SELECTABLE_DATES = AllDates.
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

object PickerDefaults {
    @JvmField
    val YEAR_RANGE: IntRange = DatePickerDefaults.YearRange

    @JvmField
    val SELECTABLE_DATES: SelectableDates = DatePickerDefaults.AllDates
}
