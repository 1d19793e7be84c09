package datepicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui6.DatePickerComposables
import kotlinx.datetime.Instant
import pickers.PickerHandle

/**
 * A form's date picker under the name the first commit's forms import (ProfileForm): its body is the first commit's
 * DatePickerComposables.scrimEffect (the picked date and the picker's opener; the picker shows while it is open).
 */
@Composable
fun rememberDatePicker(initial: Instant?): PickerHandle = DatePickerComposables.scrimEffect(initial, currentComposer)
