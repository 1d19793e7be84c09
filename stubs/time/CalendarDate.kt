// Stands for kotlinx-datetime's Instant (kotlinx.datetime.Instant) as the date picker holds a form's date (the start of
// its day in the device's zone): toEpochMillis() is the millis material3's picker takes for that day; the picker's days
// are UTC days, so it is the same calendar day at UTC midnight.
package time

import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

typealias CalendarDate = kotlinx.datetime.Instant

fun CalendarDate.toEpochMillis(): Long =
    toLocalDateTime(TimeZone.currentSystemDefault()).date.atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds()
