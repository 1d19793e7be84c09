// Stands for material3's DatePickerColors constructor (androidx.compose.material3.DatePickerColors) as the compiled form
// calls it: each colour a packed Long or a Color, then the date text field's colours.
package material

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Color

/**
 * Unlike material3's DatePickerColors, which takes Color values only, this accepts a Color or its
 * packed Long. The Long's bits become the Color's value unchanged, and any other type throws
 * ClassCastException.
 */
private fun color(value: Any): Color = value as? Color ?: Color((value as Long).toULong())

fun PickerColors(
    containerColor: Any, titleContentColor: Any, headlineContentColor: Any, weekdayContentColor: Any,
    subheadContentColor: Any, navigationContentColor: Any, yearContentColor: Any, disabledYearContentColor: Any,
    currentYearContentColor: Any, selectedYearContentColor: Any, disabledSelectedYearContentColor: Any,
    selectedYearContainerColor: Any, disabledSelectedYearContainerColor: Any, dayContentColor: Any,
    disabledDayContentColor: Any, selectedDayContentColor: Any, disabledSelectedDayContentColor: Any,
    selectedDayContainerColor: Any, disabledSelectedDayContainerColor: Any, todayContentColor: Any,
    todayDateBorderColor: Any, dayInSelectionRangeContainerColor: Any, dayInSelectionRangeContentColor: Any,
    dividerColor: Any, dateTextFieldColors: TextFieldColors,
): DatePickerColors = DatePickerColors(
    color(containerColor), color(titleContentColor), color(headlineContentColor), color(weekdayContentColor),
    color(subheadContentColor), color(navigationContentColor), color(yearContentColor), color(disabledYearContentColor),
    color(currentYearContentColor), color(selectedYearContentColor), color(disabledSelectedYearContentColor),
    color(selectedYearContainerColor), color(disabledSelectedYearContainerColor), color(dayContentColor),
    color(disabledDayContentColor), color(selectedDayContentColor), color(disabledSelectedDayContentColor),
    color(selectedDayContainerColor), color(disabledSelectedDayContainerColor), color(todayContentColor),
    color(todayDateBorderColor), color(dayInSelectionRangeContainerColor), color(dayInSelectionRangeContentColor),
    color(dividerColor), dateTextFieldColors,
)
