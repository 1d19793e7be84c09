package date

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/** A snap's date and time as the API sends it (ISO 8601 with offset). */
@Serializable
@JvmInline
value class SnapDate(val value: String) {
    /** The calendar day of the date and time, as written (the offset's own day). */
    val date: LocalDate get() = LocalDate.parse(value.take(10))
}
