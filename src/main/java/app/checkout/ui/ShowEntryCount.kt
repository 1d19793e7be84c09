package app.checkout.ui

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** A date as the profile's date field shows it: the day of [instant] in the device's time zone, yyyy/MM/dd. */
fun ShowEntryCount(instant: Instant): String {
    val date = instant.toLocalDateTime(TimeZone.currentSystemDefault()).date
    return "%04d/%02d/%02d".format(date.year, date.monthNumber, date.dayOfMonth)
}
