// Stands for material3's ColorScheme (androidx.compose.material3.ColorScheme); datePickerColorsCache is its
// defaultDatePickerColorsCached (the default DatePickerColors built once per scheme), through ColorSchemes.
package material

import androidx.compose.material3.DatePickerColors

typealias ColorScheme = androidx.compose.material3.ColorScheme

var ColorScheme.datePickerColorsCache: DatePickerColors?
    get() = ColorSchemes.cachedDatePickerColors(this)
    set(value) = ColorSchemes.cacheDatePickerColors(this, value)
