/*
 * Pairs a nullable Ae.r_2 value with a no-argument showDatePicker callback.
 */
package app.ui3

data class DatePickerResult(val date: Ae.r_2?, val showDatePicker: () -> Unit)
