package pickers

import kotlinx.datetime.Instant

/** A form's date picker as DatePickerComposables.scrimEffect gives it: the [selectedDate] and [open], which shows the picker. */
class PickerHandle(val selectedDate: Instant?, val open: () -> Unit)
